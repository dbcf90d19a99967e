/*
 * Sends a request granting a phone number access to a lock, and reports the outcome. authLock
 * posts the auth token, the lock MAC and the phone to Api.LOCK_GRANT through CallServer. The
 * listener passes the response body on success, or the exception on failure, to the AuthLockView
 * given at construction.
 */
package com.e.yxyt.ui.authlock;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

/**
 * 授权锁Presenter
 */
public class AuthLockPresenter {
    private Context context;
    private AuthLockView authLockView;

    public AuthLockPresenter(Context context, AuthLockView authLockView) {
        this.context = context;
        this.authLockView = authLockView;
    }

    public void authLock(String macAddress, String phone) {
        final StringRequest request = new StringRequest(Api.LOCK_GRANT, RequestMethod.POST);
      // The token is sent twice, as an Authorization header and as a form field.
      request.addHeader("Authorization", AppController.authToken);

        request.add("authorization", AppController.authToken);
        request.add("paLockMac", macAddress);    //蓝牙锁mac地址
        request.add("sqPhone", phone);   //获得授权手机号码

        // The request is queued with what = 0; the callbacks receive that value but ignore it.
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                authLockView.onAuthSuccess(response.get());
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                authLockView.onAuthFailure(response.getException());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
