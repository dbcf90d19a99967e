/*
 * Fetches recommended goods for the view it was built with. getRecommendsList sends a POST request
 * that carries the auth token, and CallServer reports the outcome to a listener. On success the
 * listener parses the body into MallPayOkEntity objects and passes them to MallPayOkView; on
 * failure it passes the raw body.
 */
package com.e.yxyt.ui.mall.pay;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class MallPayOkPresenter {

    private Context context;
    private MallPayOkView payOkView;

    public MallPayOkPresenter(Context context, MallPayOkView payOkView) {
        this.context = context;
        this.payOkView = payOkView;
    }

    //推荐商品
    public void getRecommendsList() {
        StringRequest request = new StringRequest(Api.MALL_RECOMMENDS_LIST, RequestMethod.POST);
        // The same token is sent both as a header and as a request parameter.
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The body is parsed as a JSON list of MallPayOkEntity before the view sees it;
                // onStart and onFinish do nothing.
                payOkView.successRecommendsList(EntityUtils.getJsonToList(response.get(), MallPayOkEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                payOkView.failureRecommendsList(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
