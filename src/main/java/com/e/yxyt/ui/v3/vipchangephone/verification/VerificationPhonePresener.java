/*
 * Sends the phone-change submit request and reports the server's reply to a view, and it also
 * offers empty-field checks that toast and return false. The activity runs the checks first and
 * calls setChangeSubmit only when they all pass.
 */
package com.e.yxyt.ui.v3.vipchangephone.verification;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.widget.MakePToast;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import org.json.JSONObject;

public class VerificationPhonePresener {
    private Context context;
    private VerificationPhoneView verificationView;

    public VerificationPhonePresener(Context context, VerificationPhoneView verificationView) {
        this.context = context;
        this.verificationView = verificationView;
    }

    /**
     * POSTs the id, the target number and the SMS code. A body that parses as JSON is reported
     * through successChangeSubmit, and a request failure through failureChangeSubmit.
     */
    public void setChangeSubmit(int id, String phone, String sms_code) {
        StringRequest callRequest = new StringRequest(Api.CHANG_MOBILE_SUBMIT, RequestMethod.POST);
        // The token is sent both as a request header and as a form parameter.
        callRequest.addHeader("Authorization", AppController.authToken);
        callRequest.add("Authorization", AppController.authToken);
        callRequest.add("id", id);
        callRequest.add("target_mobile", phone);
        callRequest.add("sms_code", sms_code);
        CallServer.getInstance().add(context, 0, callRequest, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    // A body that is not valid JSON throws here, the exception is only printed,
                    // and the view hears nothing.
                    JSONObject vipResult = new JSONObject(response.get());
                    // The code passed is always 0. optString yields "" when "text" is missing.
                    verificationView.successChangeSubmit(0,vipResult.optString("text"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                verificationView.failureChangeSubmit();
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * Trims the text first, so input made only of spaces counts as empty.
     */
    public boolean initEditPhone(Context context,EditText editText) {
      if(TextUtils.isEmpty(editText.getText().toString().trim())){
          MakePToast.showOneToast(context,"请输入手机号码！");
          return false;
      }
      return true;
    }
    public boolean initEditCode(Context context,EditText editText) {
        if(TextUtils.isEmpty(editText.getText().toString().trim())){
            MakePToast.showOneToast(context,"请输入验证码！");
            return false;
        }
        return true;
    }
}
