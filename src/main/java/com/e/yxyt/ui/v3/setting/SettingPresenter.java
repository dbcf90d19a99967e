/*
 * Makes the two network calls the settings screen needs and reports their results to a
 * SettingView. Both requests are POSTs that carry AppController.authToken as an Authorization
 * header and also as a request parameter. Both are queued on CallServer with what 0.
 * openOrCloseMessage passes only the numeric code of the reply to the view, while getMineUserInfo
 * maps the whole body to MineUserInfo.
 */
package com.e.yxyt.ui.v3.setting;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.v3.newmine.MineUserInfo;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import org.json.JSONObject;

public class SettingPresenter {
    private Context context;
    private SettingView mineView;

    public SettingPresenter(Context mContext, SettingView mineView) {
        this.context = mContext;
        this.mineView = mineView;
    }

    /**
     * paymentVerification is sent unchanged; SettingActivity passes 1 to enable and 0 to disable.
     */
    public void openOrCloseMessage(int paymentVerification) {
        StringRequest request = new StringRequest(Api.PAYMENT_VERIFICATION, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("payment_verification", paymentVerification);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.get());
                    // optInt yields 0 when code is missing or not a number, so such a reply still
                    // reaches successOpenOrCloseMessage, carrying 0.
                    int code = jsonObject.optInt("code");
                    mineView.successOpenOrCloseMessage(code);
                } catch (Exception e) {
                    // A body that is not valid JSON, or an exception thrown from the view
                    // callback, ends up here, and the raw body text goes to the failure callback.
                    e.printStackTrace();
                    mineView.failureOpenOrCloseMessage(response.get());
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                mineView.failureOpenOrCloseMessage(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }



    public void getMineUserInfo() {
        StringRequest request = new StringRequest(Api.USER_INFO2, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                MineUserInfo userInfoBean = EntityUtils.getJsonToBean(response.get(), MineUserInfo.class);
                // Passes the parsed bean straight to the view, which updates the switch and
                // is_default from it.
                mineView.getMyUserInfoData(userInfoBean);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // Failures of this call go to error rather than failureOpenOrCloseMessage, so the
                // view can tell the two requests apart.
                mineView.error(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }


}
