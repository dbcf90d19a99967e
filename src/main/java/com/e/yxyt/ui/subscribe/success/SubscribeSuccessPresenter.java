/*
 * Sends the two reservation requests, one to fetch the detail and one to cancel, and turns their
 * JSON replies into entities for SubscribeSuccessView. Both methods build a POST StringRequest
 * that carries the auth token from AppController as a header and as a form field. Each request is
 * queued through the shared CallServer. On success the top-level object's "data" member is parsed
 * into the target type. Results reach the view only through its callbacks: the entity on success,
 * the raw response body on failure.
 */
package com.e.yxyt.ui.subscribe.success;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

/*******************************************************************************
 * Description:   预约成功详情
 ******************************************************************************/

public class SubscribeSuccessPresenter {

    /**
     * Handed to CallServer with each request.
     */
    private Context context;
    private SubscribeSuccessView subscribeSuccessView;


    public SubscribeSuccessPresenter(Context context, SubscribeSuccessView subscribeSuccessView) {
        this.context = context;
        this.subscribeSuccessView = subscribeSuccessView;
    }

    //详情
    public void detailSubscribe(int shop_id, int service_id, int reserve_id) {
        // Detail endpoint; besides the three ids it sends the current latitude and longitude held
        // in AppController.
        StringRequest request = new StringRequest(Api.INDEX_RESERVE_RECORD_DETAIL, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("shop_id", shop_id);
        request.add("service_id", service_id);
        request.add("reserve_id", reserve_id);
        request.add("lat", AppController.latitude);
        request.add("lng", AppController.longitude);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // Parses twice: first the whole body to reach the "data" object, then that
                // object's text into SubscribeSuccessDetailEntity.
                SubscribeSuccessDetailEntity subscribeSuccessDetailEntity = JSON.parseObject(JSON.parseObject(response.get()).getJSONObject("data").toString(), new TypeReference<SubscribeSuccessDetailEntity>() {
                });
                subscribeSuccessView.successDetail(subscribeSuccessDetailEntity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // Passes the response body as the failure message.
                subscribeSuccessView.failureDetail(response.get());
            }

            @Override
            public void onStart(int what) {

            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    //取消预约
    public void cancelSubscribe(int shop_id, int service_id, int reserve_id, int service_category_id) {
        StringRequest request = new StringRequest(Api.INDEX_RESERVE_RECORD_CANCEL, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("shop_id", shop_id);
        request.add("service_id", service_id);
        request.add("reserve_id", reserve_id);
        // Cancelling also sends the service category id, which the activity takes from the detail
        // entity.
        request.add("service_category_id", service_category_id);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // Same two-step parse as the detail request, into SubscribeCancelEntity.
                SubscribeCancelEntity cancelEntity = JSON.parseObject(JSON.parseObject(response.get()).getJSONObject("data").toString(), new TypeReference<SubscribeCancelEntity>() {
                });
                subscribeSuccessView.successCancel(cancelEntity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                subscribeSuccessView.failureCancel(response.get());

            }

            @Override
            public void onStart(int what) {

            }

            @Override
            public void onFinish(int what) {

            }
        });
    }


}
