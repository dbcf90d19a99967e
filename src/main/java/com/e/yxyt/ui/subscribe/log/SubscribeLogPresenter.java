/*
 * Fetches one page of reservation records for SubscribeLogActivity. The request is a POST to
 * Api.USER_RESERVE_LIST carrying the auth token, page, a fixed page size of 10, a status, and the
 * stored latitude and longitude. On success, the body's "info" object becomes a PageEntity and its
 * "data" array becomes SubscribeLogEntity records, both passed to the view. On failure, the raw
 * body is forwarded instead.
 */
package com.e.yxyt.ui.subscribe.log;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.page.PageEntity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.List;

public class SubscribeLogPresenter {
    private Context context;
    private SubscribeLogView couponView;

    public SubscribeLogPresenter(Context context, SubscribeLogView couponView) {
        this.context = context;
        this.couponView = couponView;
    }


    /**
     * The page is 1-based as the activity supplies it, and status is passed through unchanged.
     */
    public void getSubscribeLogList(int page, final int status) {
        StringRequest requests = new StringRequest(Api.USER_RESERVE_LIST, RequestMethod.POST);
        // The token is sent both as the Authorization header and as an "authorization" form field.
        requests.addHeader("Authorization", AppController.authToken);
        requests.add("authorization", AppController.authToken);
        requests.add("page", page);
        requests.add("per_page", 10);
        requests.add("status", status);
        requests.add("lat", AppController.latitude);
        requests.add("lng", AppController.longitude);
        CallServer.getInstance().add(context, 0, requests, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The body string is parsed once per field. For a body shaped like
                // {"info":{...},"data":[...]}, info becomes the PageEntity and data becomes the
                // list.
                PageEntity pageEntity = JSON.parseObject(JSON.parseObject(response.get()).getString("info"), new TypeReference<PageEntity>() {
                });
                List<SubscribeLogEntity> data = JSON.parseArray(JSON.parseObject(response.get()).getString("data"), SubscribeLogEntity.class);
                couponView.onSubscribeLogSuccse(pageEntity, data);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The response body is forwarded as the message. The activity uses the call only
                // to roll back its page counter.
                couponView.onSubscribeLogFailure(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
