/*
 * Loads one page of violation records from the server and hands the result to a PeccancyListView.
 * getList sends the request through CallServer. The listener parses the reply on success or passes
 * the raw body on failure, and the view receives both outcomes.
 */
package com.e.yxyt.ui.card.peccancy;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.page.PageEntity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class PeccancyListPresenter {

    private Context context;
    private PeccancyListView peccancyListView;

    public PeccancyListPresenter(Context context, PeccancyListView peccancyListView) {
        this.context = context;
        this.peccancyListView = peccancyListView;
    }


    /**
     * page is the page number and status is the list filter. Both are sent as POST form fields. The
     * auth token is sent both as a header and as a form field.
     */
    public void getList(int page, int status) {

        StringRequest stringRequest = new StringRequest(Api.CAR_VIOLATION_LIST, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);
        stringRequest.add("page", page);
        stringRequest.add("status", status);
        CallServer.getInstance().add(context, 0, stringRequest, false, new HttpListener<String>() {
            // Start and finish need no handling here.
            @Override
            public void onStart(int what) {

            }


            @Override
            public void onSucceed(int what, Response<String> response) {
                // The same response body is parsed twice: once to read the info object as a
                // PageEntity, and once by EntityUtils to extract the list of PeccancyListEntity
                // items. Both go to the view in one call.
                JSONObject mJsonObject = JSON.parseObject(response.get());
                PageEntity pageEntity = JSON.parseObject(mJsonObject.getString("info"), new TypeReference<PageEntity>() {
                });
                peccancyListView.successPeccancy(pageEntity, EntityUtils.getJsonToList(response.get(), PeccancyListEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The failure path skips parsing and passes the body string as is.
                peccancyListView.failurePeccancy(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

}
