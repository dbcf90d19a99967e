/*
 * Sends the two network requests of the change-phone screen and checks its two text inputs for
 * blanks. Each request is a POST to an Api address, carrying AppController.authToken, and is
 * handed to CallServer with a listener that parses the JSON reply. The listener then reports to
 * the VipChangePhoneView given at construction. setUptoken reports the uptoken string and
 * setChangeAdd reports the new record's id; failures go to the matching failure callback.
 */
package com.e.yxyt.ui.v3.vipchangephone;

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

public class VipChangePhonePresenter {

    private Context context;
    private VipChangePhoneView changePhoneView;

    public VipChangePhonePresenter(Context context, VipChangePhoneView changePhoneView) {
        this.context = context;
        this.changePhoneView = changePhoneView;
    }

    /**
     * 上传图片的uptoken
     */
    public void setUptoken() {
        StringRequest request = new StringRequest(Api.CAR_UPTOKEN, RequestMethod.POST);
        // The token goes out twice: once as the Authorization header and once as a form field with
        // the same name.
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        // The request id passed as what is 0, and no listener method here reads it.
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.get());
                    JSONObject jsonData = jsonObject.optJSONObject("data");
                    // If the body is not JSON or has no "data" object, the exception is printed
                    // and failureUptoken gets the raw response body.
                    changePhoneView.successUptoken(jsonData.optString("uptoken"));
                } catch (Exception e) {
                    e.printStackTrace();
                    changePhoneView.failureUptoken(response.get());
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // On failure, the response body itself is passed to the view, not a fixed message.
                changePhoneView.failureUptoken(response.get());
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }

    /**
     * 车主提交
     */
    public void setChangeAdd(String img, String phone, String code) {
        StringRequest request = new StringRequest(Api.CHANG_MOBILE_ADD, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        // The three values are sent exactly as given; nothing in this method checks them.
        // initEditPhone and initEditCode are the blank checks offered for the phone and code
        // inputs.
        request.add("imgs", img);
        request.add("source_mobile", phone);
        request.add("sms_code", code);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.get());
                    // If the reply has no data object, jsonData is null, the next line throws, and
                    // failureChangeAdd runs. If data has no id, optInt returns its default 0,
                    // which is reported as a success with id 0.
                    JSONObject jsonData = jsonObject.optJSONObject("data");
                    changePhoneView.successChangeAdd(jsonData.optInt("id"));
                } catch (Exception e) {
                    e.printStackTrace();
                    changePhoneView.failureChangeAdd();
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                changePhoneView.failureChangeAdd();
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }


    public boolean initEditPhone(Context context, EditText phone) {
        // The text is trimmed before the test, so input of only spaces counts as empty, shows the
        // toast and returns false. Any non-blank text passes, with no check of its format.
        if (TextUtils.isEmpty(phone.getText().toString().trim())) {
            MakePToast.showOneToast(context, "请输入手机号码！");
            return false;
        }

        return true;
    }


    public boolean initEditCode(Context context, EditText code) {
        // Same blank test as initEditPhone, with its own toast; a code of "  " returns false.
        if (TextUtils.isEmpty(code.getText().toString().trim())) {
            MakePToast.showOneToast(context, "请输入验证码！");
            return false;
        }

        return true;
    }


}
