/*
 * Fetches the VIP privilege details for the signed-in user and hands them to an EquityView.
 * getEquityDetail posts a request carrying the auth token and reads the data object from the JSON
 * reply. It binds that object to EquityEntity and calls onEquitySuccess; a failed request calls
 * onEquityFailure with the body text instead. Every request uses what 0.
 */
package com.e.yxyt.ui.equity;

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

public class EquityPresenter {

    private Context context;
    private EquityView equityView;

    public EquityPresenter(Context context, EquityView equityView) {
        this.context = context;
        this.equityView = equityView;
    }

    /**
     * 获取权益信息详情
     */
    public void getEquityDetail() {
        StringRequest request = new StringRequest(Api.VIP_RECHARGE, RequestMethod.POST);
        // The token is sent twice, once as the Authorization header and once as a form field.
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {

            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The object under data is turned back into text and parsed again as EquityEntity
                // through a TypeReference.
                JSONObject jsonObject = JSON.parseObject(response.get());
                JSONObject object = jsonObject.getJSONObject("data");
                EquityEntity entity = JSON.parseObject(object.toString(), new TypeReference<EquityEntity>() {
                });
                equityView.onEquitySuccess(what, entity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The response body is passed on unchanged, and the activity shows it as the error
                // message.
                equityView.onEquityFailure(what, response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
