/*
 * Sends three POST requests through CallServer and turns each string response into entities handed
 * to ClassifyV3View. The top-level and second-level requests hit the same endpoint with the same
 * parameters. They differ only in which view callback receives the parsed list. Every request
 * sends the auth token both as a header and as a form field.
 */
package com.e.yxyt.ui.v3.classify;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.mall.MallShoppingCountEntity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.List;

public class ClassifyV3Presenter {
    /**
     * Passed to CallServer with every request.
     */
    private Context context;
    private ClassifyV3View classifyV3View;

    public ClassifyV3Presenter(Context activity, ClassifyV3View classifyV3View) {
        this.context = activity;
        this.classifyV3View = classifyV3View;
    }


    /**
     * 请求一级分类
     */
    public void getPlatformClassify(int level, int pId) {
        StringRequest request = new StringRequest(Api.PLATFORM_CATEGORY_LIST, RequestMethod.POST);
        // The token is read from the static AppController.authToken at call time, so a changed
        // token applies to the next request.
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("level", level);
        request.add("pId", pId);
        // All three requests use what code 0; each result is routed by its own listener instance,
        // not by that code.
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The body is parsed as a JSON array of ClassifyV3Entity and passed on unchanged.
                List<ClassifyV3Entity> mList = EntityUtils.getJsonToList(response.get(), ClassifyV3Entity.class);
                classifyV3View.onClassifyPlatformSuccse(mList);
            }

            @Override
            public void onFinish(int what) {

            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The view receives the raw response body as its error text.
                classifyV3View.onClassifyPlatformFailure(response.get());
            }
        });
    }

    /**
     * 请求二级分类
     */
    public void getPlatformClassifyGrid(int level, int pId) {
        StringRequest request = new StringRequest(Api.PLATFORM_CATEGORY_LIST, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("level", level);
        request.add("pId", pId);
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {

            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                List<ClassifyV3Entity> mList = EntityUtils.getJsonToList(response.get(), ClassifyV3Entity.class);
                classifyV3View.onClassifyPlatformGridSuccse(mList);
            }

            @Override
            public void onFinish(int what) {

            }

            @Override
            public void onFailed(int what, Response<String> response) {
                classifyV3View.onClassifyPlatformGridFailure(response.get());
            }
        });
    }

    /**
     * 请求购物车数量
     */
    public void getShoppingCunt() {
        StringRequest request = new StringRequest(Api.MALL_SHOPPING_COUNT, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The body is parsed as a single object; the fragment reads its getCount for the
                // badge.
                MallShoppingCountEntity countEntity = EntityUtils.getJsonToBean(response.get(), MallShoppingCountEntity.class);
                classifyV3View.onShoppingCunt(countEntity);
            }

            @Override
            public void onFinish(int what) {

            }

            @Override
            public void onFailed(int what, Response<String> response) {
                classifyV3View.onShoppingCuntFailure(response.get());
            }
        });
    }
}
