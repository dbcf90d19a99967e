/*
 * Loads return point details for one order. getBackCarInfo posts the token, order id and branch id
 * to Api.CAR_PARKING_INFO. It passes either the parsed BackCarEntity or the failure body to the
 * BackCarView given at construction.
 */
package com.e.yxyt.ui.card.backcar;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

/**
 * 还车点信息
 */
public class BackCarPresenter {

    private Context context;
    private BackCarView backCarView;

    public BackCarPresenter(Context context, BackCarView view) {
        this.context = context;
        backCarView = view;
    }

    public void getBackCarInfo(String orderId, String branchId) {
        StringRequest request = new StringRequest(Api.CAR_PARKING_INFO, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        // The token is sent both in the Authorization header and as a request parameter of the
        // same name.
        request.add("Authorization", AppController.authToken);
        // Both ids are sent as they were given, as request parameters under these names.
        request.add("orderId",orderId);
        request.add("branchId",branchId);
        CallServer.getInstance().add(context, 0, request, true,
                new HttpListener<String>() {
                    @Override
                    public void onStart(int what) {

                    }

                    @Override
                    public void onSucceed(int what, Response<String> response) {
                        // The body is parsed twice: first as a generic object to take its data
                        // member, then that member's text as a BackCarEntity. For a body like
                        // {"data":{...}}, only the inner object's fields reach the entity, and any
                        // outer members are ignored.
                        BackCarEntity entity = JSON.parseObject(JSON.parseObject(response.get()).getJSONObject("data").toString(), new TypeReference<BackCarEntity>() {
                        });
                        backCarView.successInfo(entity);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        // The raw body string is passed on unparsed.
                        backCarView.failureInfo(response.get());
                    }

                    @Override
                    public void onFinish(int what) {

                    }
                });
    }
}
