/*
 * Sends a phone-number change to the server and passes the outcome on. change builds a POST to the
 * change-phone endpoint with the session token in both an Authorization header and an
 * authorization form field, plus the new number and its SMS code. It queues the request through
 * the shared CallServer and hands the success or failure result to the caller's EditPhoneListener.
 */
package com.e.yxyt.ui.editPhone;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class EditModelImple implements EditPhoneModel {
    private Context context;

    public EditModelImple(Context context) {
        this.context = context;
    }

    @Override
    public void sms(String phone) {

    }

    @Override
    public void change(String oldBind, String oldSms, String newBind, String newSms, final EditPhoneListener listener) {
        StringRequest stringRequest = new StringRequest(Api.MASTER_CHANGE_SMS_PHONE, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("authorization", AppController.authToken);
        // bind_type is the fixed string "2" on every change request, whatever the arguments.
        stringRequest.add("bind_type", "2");
        stringRequest.add("mobile", newBind);
        stringRequest.add("sms_code", newSms);
        // Both results go straight to the listener with the what code and the raw response, and
        // the start and finish events do nothing.
        CallServer.getInstance().add(context, 0, stringRequest, false, new HttpListener<String>() {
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
