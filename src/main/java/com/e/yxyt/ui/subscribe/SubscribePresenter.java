/*
 * Fetches a shop's reservation detail from the server and passes the parsed result, or the raw
 * failure body, to a SubscribeView. The POST carries the auth token as both a header and a form
 * field, plus coordinates read from AppController when the request is built. CallServer runs the
 * request and calls back the anonymous listener.
 */
package com.e.yxyt.ui.subscribe;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class SubscribePresenter {
    private Context context;
    private SubscribeView subscribeView;

    public SubscribePresenter(Context context, SubscribeView subscribeView) {
        this.context = context;
        this.subscribeView = subscribeView;
    }

    /**
     * The lat and lng arguments are not passed on; the request takes coordinates from
     * AppController, and the loading flag is set to true.
     */
    public void shopSubscribe(String shopId, String serviceId,String serviceCategoryId, String lat, String lng){
        shopSubscribe(true, shopId,serviceId,serviceCategoryId);
    }
    /**
     * isLoading is handed to CallServer unchanged, with request id 0.
     */
    public void shopSubscribe(boolean isLoading, String shopId, String serviceId,String serviceCategoryId){

        StringRequest request = new StringRequest(Api.INDEX_SHOP_RESERVE_DETAIL, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("shop_id", shopId);
        request.add("service_id", serviceId);
        request.add("service_category_id", serviceCategoryId);
        request.add("lat", AppController.latitude);
        request.add("lng", AppController.longitude);

        CallServer.getInstance().add(context, 0, request, isLoading, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // Expects the body to be a JSON object whose "data" member is itself an object;
                // that object is serialized again and then parsed into SubscribeEntity.
                JSONObject object = JSON.parseObject(response.get());
                String json = object.getJSONObject("data").toString();
                SubscribeEntity subscribeEntity = JSON.parseObject(json, new TypeReference<SubscribeEntity>() {
                });
                subscribeView.onSubscribeSuccess(subscribeEntity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The raw response body goes to the view unparsed.
                subscribeView.onSubscribeFailure(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });

    }

}
