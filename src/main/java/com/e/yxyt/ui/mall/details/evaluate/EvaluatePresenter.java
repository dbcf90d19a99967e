/*
 * Loads one page of a product's comments and hands both the page info and the parsed items to an
 * EvaluateView.
 */
package com.e.yxyt.ui.mall.details.evaluate;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.page.PageEntity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class EvaluatePresenter {

    private Context context;
    private EvaluateView evaluateView;

    public EvaluatePresenter(Context context, EvaluateView evaluateView) {
        this.context = context;
        this.evaluateView = evaluateView;
    }

    /**
     * Posts id and page to MALL_COMMENTS_LIST, with the auth token as both header and form field;
     * page is sent as given, and the fragment starts it at 1.
     */
    public void getComments(int id, int page) {
        StringRequest stringRequest = new StringRequest(Api.MALL_COMMENTS_LIST, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);
        stringRequest.add("id", id);
        stringRequest.add("page", page);
        CallServer.getInstance().add(context, 0, stringRequest, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The body is parsed twice. The first pass lifts the "info" object into a
                // PageEntity, whose total count the fragment shows. The second pass, through
                // EntityUtils, builds the comment list. The body is therefore expected to contain
                // "info".
                JSONObject jsonObject = JSON.parseObject(response.get());
                PageEntity pageEntity=JSON.parseObject(jsonObject.getJSONObject("info").toString(),PageEntity.class);
                evaluateView.successDet(pageEntity,EntityUtils.<EvaluateEntity>getJsonToList(response.get(), EvaluateEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The raw response body is passed on as the error text.
                evaluateView.failureDet(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
