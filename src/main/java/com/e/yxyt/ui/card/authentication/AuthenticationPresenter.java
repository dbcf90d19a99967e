/*
 * Loads the real-name verification record for the current user. getAuthentication posts to
 * Api.CAR_AUTH_TION with the stored token. It hands either the parsed result or the failure body
 * to the AuthenticationView given at construction.
 */
package com.e.yxyt.ui.card.authentication;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

/**
 * 实名认证详情
 */
public class AuthenticationPresenter {

    private Context context;
    private AuthenticationView authenticationView;

    public AuthenticationPresenter(Context context, AuthenticationView view) {
        this.context = context;
        authenticationView = view;
    }

    public void getAuthentication() {
        StringRequest request = new StringRequest(Api.CAR_AUTH_TION, RequestMethod.POST);
        // The same token is sent both as an Authorization header and as a request parameter of the
        // same name.
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        // Request id 0 is passed back as what to each listener method; none of them reads it.
        CallServer.getInstance().add(context, 0, request, true,
                new HttpListener<String>() {
                    @Override
                    public void onStart(int what) {

                    }

                    @Override
                    public void onSucceed(int what, Response<String> response) {
                        // The whole response body string goes to EntityUtils.getJsonToBean to
                        // build the AuthenticationEntity passed to successAuth.
                        authenticationView.successAuth(EntityUtils.getJsonToBean(response.get(), AuthenticationEntity.class));
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        // On failure, the raw body string is passed to failureAuth, not a parsed
                        // message.
                        authenticationView.failureAuth(response.get());
                    }

                    @Override
                    public void onFinish(int what) {

                    }
                });
    }
}
