/*
 * Validates phone-login input and runs the SMS-code login, then saves the returned bearer token
 * and tells the view to go on. There are two request paths. loginPhone posts the request itself
 * and parses the reply with fastjson. bindPhone hands the work to a BindModelImple, which reports
 * back through onSuccess or onFailure, and that path parses with org.json and checks the code
 * field. Both success paths save the token in the same three places before calling
 * bindView.moveToIndex(). That token is what the later user-info request sends.
 */
package com.e.yxyt.ui.login;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.e.yxyt.R;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.utils.SharedUtils;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.MakePToast;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class BindPhonePresenter implements BindPhoneListener {
    private BindPhoneView bindView;
    private BindPhoneModel bindModel;
    private Context context;

    public BindPhonePresenter(BindPhoneView bindView, Context context) {
        this.bindView = bindView;
        this.context = context;
        // The model is built with the same context; its results come back to this presenter
        // through the BindPhoneListener methods below.
        this.bindModel = new BindModelImple(context);
    }

    public void bindPhone(String phone, String code) {
        // Passing this as the listener routes the model's reply to onSuccess or onFailure.
        bindModel.bind(phone, code, this);
    }


    /**
     * 判断是否输入
     *
     */
    public boolean isLogin(String phone, String code, boolean agree) {
        // The checks run in a fixed order and stop at the first failure with one toast. For
        // example, an empty phone and an empty code show only the no-phone message. The agreement
        // flag is checked last, so an unticked box is only reported once phone and code pass.
        if (TextUtils.isEmpty(phone)) {
            MakePToast.showOneToast(context, context.getString(R.string.activity_no_phone));
            return false;
        }
        if (!Utils.checkPhone(phone)) {
            MakePToast.showOneToast(context, context.getString(R.string.activity_check_phone));
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            MakePToast.showOneToast(context, context.getString(R.string.input_code));
            return false;
        }

        if (!agree) {
            MakePToast.showOneToast(context, context.getString(R.string.activity_check_agreement));
            return false;
        }
        return true;
    }


    /**
     * 登录
     *
     */
    public void loginPhone(String mobile, String code) {
        // Posts the mobile number and SMS code with bind_type "2"; the reply is handled inside the
        // anonymous listener, not through BindPhoneListener.
        StringRequest request = new StringRequest(Api.MASTER_SMS_LOGIN, RequestMethod.POST);
        request.add("bind_type", "2");
        request.add("mobile", mobile);
        request.add("sms_code", code);
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The body must hold a data object with auth_token; no response code is checked on
                // this path.
                String resDate = response.get();
                JSONObject jsonObject = JSON.parseObject(resDate);
                JSONObject data = jsonObject.getJSONObject("data");
                String authToken = data.getString("auth_token");
                data.getString("mobile");
                // The token is stored with a "Bearer " prefix in the controller's header, in the
                // shared preference "token" and in the static AppController.authToken.
                AppController.getInstance().setHeadAuthToken("Bearer " + authToken);
                SharedUtils.putString(context, "token", "Bearer " + authToken);
                // The header is then set from the stored preference, so it matches exactly what
                // was saved.
                AppController.getInstance().setHeadAuthToken(SharedUtils.getString(context, "token"));
                // BindUserPresenter.getUserInfo reads this static field for its Authorization
                // header, so it must be set before moveToIndex runs.
                AppController.authToken = "Bearer " + authToken;
                //用户信息获取
                bindView.moveToIndex();
            }

            // Passes the raw body to the view; LoginActivity.sToast only closes its loading dialog
            // with it.
            @Override
            public void onFailed(int what, Response<String> response) {
                //停止加载框
                bindView.sToast(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }


    /**
     * Only a code of 200 saves the token and moves on. Any parse error is printed and swallowed,
     * so the view is neither moved on nor told of the failure.
     */
    @Override   //成功的话
    public void onSuccess(int what, Response response) {
        org.json.JSONObject jsonObject = null;
        try {
            jsonObject = new org.json.JSONObject(response.get().toString());
            int dateCode = jsonObject.optInt("code");
            // For example, a reply with code 400 and a text field shows that text as a toast and
            // saves no token.
            if (dateCode == 200) {
                try {
                    org.json.JSONObject dataObject = jsonObject.optJSONObject("data");
                    String authToken = dataObject.optString("auth_token");
                    dataObject.optString("mobile");
                    AppController.getInstance().setHeadAuthToken("Bearer " + authToken);
                    SharedUtils.putString(context, "token", "Bearer " + authToken);
                    AppController.getInstance().setHeadAuthToken(SharedUtils.getString(context, "token"));
                    AppController.authToken = "Bearer " + authToken;
                    //用户信息获取
                    bindView.moveToIndex();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                String text = jsonObject.optString("text");
                MakePToast.showOneToast(context, text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The failure body is ignored and a fixed message is passed to the view.
     */
    @Override
    public void onFailure(int what, Response response) {
        bindView.sToast("请求失败……");
    }

}
