/*
 * Fetches invite share data for one id with a POST request through CallServer and reports to an
 * InviteNewUserView. A successful response body is parsed into InviteNewUserEntity and passed to
 * onIndexListSuccse; a failure calls onIndexFailure.
 */
package com.e.yxyt.ui.v3.invite;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class InviteNewUserPresenter {

    private InviteNewUserView newUserView;
    private Context context;

    public InviteNewUserPresenter(Context context, InviteNewUserView view) {
        this.context = context;
        newUserView = view;
    }

    public void getDiscoverShare(int id) {
        StringRequest request = new StringRequest(Api.ALL_COUPON_SHARE, RequestMethod.POST);
        // The auth token is sent twice: as the Authorization header and as an "authorization" form
        // field.
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("id", id);
        // Request code 0 is passed as what; none of the callbacks check it.
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The whole response string is parsed as JSON by EntityUtils. The start and finish
                // callbacks are empty.
                newUserView.onIndexListSuccse(
                        EntityUtils.getJsonToBean(response.get(), InviteNewUserEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                newUserView.onIndexFailure();

            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

}
