/*
 * Fetches the user profile after login with the saved bearer token. The raw reply is cached in
 * shared preferences under "info" and the result is passed to a BindUserView.
 * AppController.authToken must already be set, which happens in BindPhonePresenter just before it
 * calls moveToIndex.
 */
package com.e.yxyt.ui.login;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.utils.SharedUtils;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class BindUserPresenter {
    private Context context;
    private BindUserView bindUserView;

    public BindUserPresenter(Context context, BindUserView bindUserView) {
        this.context = context;
        this.bindUserView = bindUserView;
    }

    /**
     * 登录成功后获取用户信息
     *
     */
    //获取用户信息
    public void getUserInfo() {
        // The token is sent twice: as the Authorization header and as an authorization form field.
        StringRequest request = new StringRequest(Api.USER_INFO2, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The view is notified before the body is cached, and LoginActivity's handler
                // finishes the activity at once.
                bindUserView.onUserSuccess(what, response.get());
                SharedUtils.putString(context, "info", response.get());
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The raw failure body goes to the view unchanged.
                bindUserView.onUserFailure(what, response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
