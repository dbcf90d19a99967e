/*
 * Requests one page of invite records and passes the result to an InviteNewUserLogView.
 * getDiscoverShareList builds a POST to Api.ALL_COUPON_SHARE_LIST, sends the auth token both as an
 * Authorization header and as a form field, and adds the page number. It then queues the request
 * on CallServer. On success the response text is parsed into InviteNewUserLogEntity; on failure
 * the view's failure callback runs.
 */
package com.e.yxyt.ui.v3.invite.log;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;

public class InviteNewUserLogPresenter {
    private Context context;
    private InviteNewUserLogView logView;

    public InviteNewUserLogPresenter(Context context, InviteNewUserLogView logView) {
        this.context = context;
        this.logView = logView;
    }

    public void getDiscoverShareList(int page){
        com.yanzhenjie.nohttp.rest.StringRequest request = new com.yanzhenjie.nohttp.rest.StringRequest(Api.ALL_COUPON_SHARE_LIST, RequestMethod.POST);
        // AppController.authToken is read when the request is built, so it must be set before this
        // call.
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("page", page);
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, com.yanzhenjie.nohttp.rest.Response<String> response) {
                // The raw response body is parsed straight into the entity with no check of the
                // server's status fields.
                logView.onIndexListSuccseList(EntityUtils.getJsonToBean(response.get(),InviteNewUserLogEntity.class));
            }

            @Override
            public void onFailed(int what, com.yanzhenjie.nohttp.rest.Response<String> response) {
                logView.onIndexFailure();
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }


}
