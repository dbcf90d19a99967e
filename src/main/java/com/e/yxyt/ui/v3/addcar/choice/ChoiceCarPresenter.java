/*
 * Sends the two brand-list requests for the picker screen and hands the parsed results to the
 * ChoiceCarView. Both are POSTs to the same endpoint and carry the auth token as a header and as a
 * form field; they differ only in the type value. Each response string is parsed into
 * ChoiceCarEntity. A hot-list failure reports nothing to the view, while a brand-list failure
 * calls error with the response body.
 */
package com.e.yxyt.ui.v3.addcar.choice;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class ChoiceCarPresenter {
    private ChoiceCarView choiceCarView;
    private Context context;

    public ChoiceCarPresenter(Context context, ChoiceCarView choiceCarView) {
        this.context = context;
        this.choiceCarView = choiceCarView;
    }


    /**
     * 请求热门品牌列表
     */
    public void getCarHotList(int type) {
        StringRequest request = new StringRequest(Api.SELECT_CAR_BRAND_LIST, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("type", type);
        // The what value is 0 for both requests, so the two cannot be told apart by what. Each
        // request gets its own listener instead.
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // Parses and forwards the result on success. In ChoiceCarActivity, this callback
                // is what triggers getCarBrandList.
                choiceCarView.getHotCar(EntityUtils.getJsonToBean(response.get(), ChoiceCarEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onFinish(int what) {

            }
        });


    }


    /**
     * 请求品牌列表
     */
    public void getCarBrandList(int type) {
        StringRequest request = new StringRequest(Api.SELECT_CAR_BRAND_LIST, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("type", type);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                choiceCarView.getFirstCar(EntityUtils.getJsonToBean(response.get(), ChoiceCarEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                choiceCarView.error(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

}
