/*
 * Sends two POST requests through the shared CallServer queue, one that loads the option list and
 * one that commits the chosen id. Both send the auth token twice, as an Authorization header and
 * as a form field. The listeners turn each result into a call on the DensityFreeView passed in,
 * which the activity implements.
 */
package com.e.yxyt.ui.paysetting.densityfree;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class DensityFreePresenter {
    private Context context;
    private DensityFreeView densityFreeView;

    public DensityFreePresenter(Context context, DensityFreeView densityFreeView) {
        this.context = context;
        this.densityFreeView = densityFreeView;
    }

    public void getDensityFree() {
        StringRequest request = new StringRequest(Api.PAY_NOPWD_LIST, RequestMethod.POST);

        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);

        // Request code 0 is used for both requests, and the listeners do not use it to tell them
        // apart.
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The response body is parsed as a JSON list of DensityFreeEntity before it is
                // handed to the view.
                densityFreeView.DensityFreeOk(EntityUtils.getJsonToList(response.get(), DensityFreeEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // On failure the raw response text is passed on as the message.
                densityFreeView.DensityFreeNo(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * The three values are sent as form fields, with the same names the server receives them
     * under.
     */
    public void getDensityFreeNoPwdCommit(int type,String check_token,int no_pwd_money_id) {
        StringRequest request = new StringRequest(Api.PAY_NOPWD_COMMIT, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("type", type);
        request.add("check_token", check_token);
        request.add("no_pwd_money_id", no_pwd_money_id);

        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // Success always reports 200 to the view; the response body is not read.
                densityFreeView.DensityNoPwdCommitOk(200);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                densityFreeView.DensityNoPwdCommitNo(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
