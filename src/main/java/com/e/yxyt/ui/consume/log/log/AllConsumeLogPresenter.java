/*
 * Fetches one page of consumption-log entries and hands the parsed result to an AllConsumeLogView.
 * Each call posts the page, a page size of 10, a status filter and the auth token through
 * CallServer. The listener splits the JSON body into a paging object and a list of entries, or
 * forwards the failure response text.
 */
package com.e.yxyt.ui.consume.log.log;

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

import java.util.ArrayList;

public class AllConsumeLogPresenter {
    private AllConsumeLogView allConsumeLogView;
    private Context context;

    public AllConsumeLogPresenter(Context context, AllConsumeLogView allConsumeLogView) {
        this.context = context;
        this.allConsumeLogView = allConsumeLogView;
    }

    /**
     * AllConsumeLogFragment always passes status 0 and PaidConsumeLogFragment always passes 2,
     * together with their own page counters.
     */
    public void getAllConsumeLogDetail(int page,int status) {
        StringRequest request = new StringRequest(Api.USER_CONSUME_LIST, RequestMethod.POST);
        // The same token is sent twice, once as an Authorization header and once as a form field.
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("page", page);
        request.add("per_page",10);
        request.add("status",status);
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {

            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The body is parsed twice. The first pass reads the info object as a PageEntity,
                // and the second reads the data array as a list of entries. Both results then go
                // to the view together.
                PageEntity pageEntity = JSON.parseObject(JSON.parseObject(response.get()).getString("info"), new TypeReference<PageEntity>() {
                });

                ArrayList<AllConsumeLogEntity> allConsumeLogEntities = JSON.parseObject(JSON.parseObject(response.get()).getString("data"), new TypeReference<ArrayList<AllConsumeLogEntity>>() {
                });
                allConsumeLogView.onConsumeLogSuccse(pageEntity, allConsumeLogEntities);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The raw response text is passed on as the failure argument.
                allConsumeLogView.onConsumeLogFailure(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
