/*
 * Sends the logout POST to the server and forwards the NoHttp result to a LoginOutListener. The
 * request carries the current static auth token twice, as an Authorization header and as a form
 * field. Start and finish events are ignored, so any loading display is up to the request queue or
 * the caller.
 */
package com.e.yxyt.ui.loginout;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

@Deprecated
public class LoginOutModel {

    public void out(Context context, final LoginOutListener loginOutListener){
        StringRequest request = new StringRequest(Api.MASTER_LOGOUT, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {}

            @Override
            public void onSucceed(int what, Response<String> response) {
                loginOutListener.outSucceed(response.get());
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                loginOutListener.outFailed(response);
            }

            @Override
            public void onFinish(int what) {}
        });
    }

}
