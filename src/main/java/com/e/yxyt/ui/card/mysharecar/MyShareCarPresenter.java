/*
 * Requests the car "common" data for the share-car screen and passes the outcome to a
 * MyShareCarView. getCommon sends one POST through the shared CallServer queue with request id 0.
 * On success the response body is parsed into a CarCommonEntity for successCommons; on failure the
 * raw response text goes to failureCommons.
 */
package com.e.yxyt.ui.card.mysharecar;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.card.CarCommonEntity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class MyShareCarPresenter {
    private Context context;
    private MyShareCarView shareCarView;

    public MyShareCarPresenter(Context context, MyShareCarView shareCarView) {
        this.context = context;
        this.shareCarView = shareCarView;
    }

    public void getCommon() {
        // The endpoint is fixed in Api and is called with POST.
        StringRequest request = new StringRequest(Api.CAR_COMMON, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        // The auth token is sent twice, once as a header and once as a request parameter.
        request.add("Authorization", AppController.authToken);
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // The JSON body is turned into a CarCommonEntity by EntityUtils before the view
                // sees it.
                shareCarView.successCommons(EntityUtils.getJsonToBean(response.get(), CarCommonEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                shareCarView.failureCommons(response.get());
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
