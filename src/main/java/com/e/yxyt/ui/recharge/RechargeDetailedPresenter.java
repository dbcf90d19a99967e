/*
 * Requests one page of balance records from the server and hands the parsed result to a
 * RechargeDetailedView. getDetailed builds a form POST and queues it on the shared CallServer with
 * request id 0. Its listener callbacks turn the response body into an info object plus a record
 * list, or pass the raw body text on failure.
 */
package com.e.yxyt.ui.recharge;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.ArrayList;

public class RechargeDetailedPresenter {

    private Context context;
    private RechargeDetailedView detailedView;

    public RechargeDetailedPresenter(Context context, RechargeDetailedView detailedView) {
        this.context = context;
        this.detailedView = detailedView;
    }

    /**
     * Both the Authorization header and an authorization form field carry the same AppController
     * token, and page and status go through as given.
     */
    public void getDetailed(int page,  int per_page, int status) {

        StringRequest request = new StringRequest(Api.BALANCELIST, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("page", page);
        request.add("per_page", 10);
        request.add("status", status);

        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // The body is parsed as a JSON object. Its info and data members are then taken
                // out as strings and parsed a second time with TypeReference, which keeps the
                // generic ArrayList element type.
                JSONObject json = JSON.parseObject(response.get());
                RechargeDetailedInfoEntity info = JSON.parseObject(json.getString("info"), new TypeReference<RechargeDetailedInfoEntity>() {
                });
                ArrayList<RechargeDetailedEntity> data = JSON.parseObject(json.getString("data"), new TypeReference<ArrayList<RechargeDetailedEntity>>() {
                });
                detailedView.onRechargeDetailSuccess(what, info, data);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                detailedView.onRechargeDetailFailure(what, response.get());
            }

            @Override
            public void onFinish(int what) {

            }

            @Override
            public void onStart(int what) {

            }
        });
    }
}
