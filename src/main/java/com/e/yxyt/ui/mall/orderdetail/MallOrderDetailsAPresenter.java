/*
 * Loads a mall order's details and a list of recommended products on behalf of a
 * MallOrderDetailsAView. Each method builds a POST request carrying the current
 * AppController.authToken and queues it through CallServer with request code 0. When the request
 * completes, the response body is either parsed into entities and handed to a success callback, or
 * handed raw to a failure callback. The two requests share no state.
 */
package com.e.yxyt.ui.mall.orderdetail;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.mall.pay.MallPayOkEntity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class MallOrderDetailsAPresenter {
    private Context context;
    private MallOrderDetailsAView aView;

    public MallOrderDetailsAPresenter(Context context, MallOrderDetailsAView aView) {
        this.context = context;
        this.aView = aView;
    }

    /**
     * 订单详情
     */
    public void getOrderDetailInfo(int id) {
        // The token goes both as a header and as a form parameter, and the order id is sent as the
        // form field "id".
        StringRequest request = new StringRequest(Api.MALL_ORDER_DETAIL_INFO, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("id", id);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // EntityUtils turns the body into a MallOrderDetailsAEntity before it reaches the
                // view; onStart and onFinish do nothing.
                aView.successOrderDetails(EntityUtils.getJsonToBean(response.get(), MallOrderDetailsAEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                aView.failureOrderDetails(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * 推荐商品
     */
    public void getRecommendsList() {
        StringRequest request = new StringRequest(Api.MALL_RECOMMENDS_LIST, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The body is parsed as a list of MallPayOkEntity. successRecommendsList and
                // failureRecommendsList come from MallPayOkView, which MallOrderDetailsAView
                // extends.
                aView.successRecommendsList(EntityUtils.getJsonToList(response.get(), MallPayOkEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                aView.failureRecommendsList(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
