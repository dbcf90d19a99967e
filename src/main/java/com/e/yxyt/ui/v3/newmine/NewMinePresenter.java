/*
 * Sends two authenticated POST requests through CallServer and reports each outcome to the
 * NewMineView given at construction. getMineUserInfo parses its reply into a MineUserInfo, and
 * getJpushRegidApp sends a push id and reports the server's code. Both calls return immediately,
 * and results arrive only through the view callbacks. Both use request code 0 and send
 * AppController.authToken twice.
 */
package com.e.yxyt.ui.v3.newmine;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import org.json.JSONObject;

public class NewMinePresenter {
    private Context context;
    private NewMineView mineView;

    public NewMinePresenter(Context context, NewMineView mineView) {
        this.context = context;
        this.mineView = mineView;
    }

    // 获取我的用户信息
    public void getMineUserInfo() {
        StringRequest request = new StringRequest(Api.USER_INFO2, RequestMethod.POST);
        // The token is read when the request is built and is sent both as an Authorization header
        // and as an authorization form field.
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // EntityUtils maps the whole body to MineUserInfo, and the view receives whatever
                // that returns, unchecked here.
                MineUserInfo userInfo = EntityUtils.getJsonToBean(response.get(), MineUserInfo.class);
                mineView.getMyUserInfoData(userInfo);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // On failure the view gets the raw response body, not a parsed message.
                mineView.error(response.get());
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }

    // 更新极光推送id
    public void getJpushRegidApp(String regidApp){
        StringRequest request = new StringRequest(Api.JPUSH_APP, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("platform", 1);
        request.add("push_regid", regidApp);
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    JSONObject object = new JSONObject(response.get());
                    // optInt yields 0 when code is absent or not numeric, so the view then
                    // receives 0.
                    int code = object.optInt("code");
                    mineView.getPushRegidOk(code);
                }catch (Exception e){
                    // If the body is not a JSON object, the exception is only printed, and neither
                    // view callback runs.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                mineView.getPushRegidError(response.get());
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }
}
