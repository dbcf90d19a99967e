package com.e.yxyt.ui.login;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

/**
 * Binds a phone to the account authorised by WeChat: posts the phone and SMS code with the token
 * that the WeChat exchange left in AppController.authToken, and passes the raw response on.
 */
public class BindModelImple implements BindPhoneModel {
    private Context context;

    public BindModelImple(Context context) {
        this.context = context;
    }

    @Override
    public void bind(String phone, String code, final BindPhoneListener listener) {
        StringRequest request = new StringRequest(Api.MASTER_AUTH_WECHAT, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("bind_type", "2");
        request.add("mobile", phone);
        request.add("sms_code", code);
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                listener.onSuccess(what, response);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                listener.onFailure(what, response);
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }
}
