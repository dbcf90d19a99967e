/*
 * Fetches the platform's underground device list with one POST request and hands the outcome to an
 * UndergroundView. getUnderground sends the request through CallServer. On success the listener
 * parses the body into UndergroundEntity and passes it to successUndergroundList. On failure it
 * passes the body text to failureUnderground.
 */
package com.e.yxyt.ui.v3.underground;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class UndergroundPresenter {

    private Context context;
    private UndergroundView undergroundView;

    public UndergroundPresenter(Context context, UndergroundView undergroundView) {
        this.context = context;
        this.undergroundView = undergroundView;
    }

    //平台下地下车见列表接口
    public void getUnderground() {
        StringRequest request = new StringRequest(Api.PLATFORM_FIND, RequestMethod.POST);
        // The auth token is sent both as a request header and as a form parameter under the same
        // name.
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // EntityUtils turns the response body string into UndergroundEntity, and the
                // result goes straight to the view.
                UndergroundEntity entity = EntityUtils.getJsonToBean(response.get(), UndergroundEntity.class);
                undergroundView.successUndergroundList(entity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                undergroundView.failureUnderground(response.get());
            }

            @Override
            public void onFinish(int what) {

            }

            @Override
            public void onStart(int what) {

            }
        });
    }
}
