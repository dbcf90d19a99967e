/*
 * Runs two server requests for the recharge screen and reports each result to one RechargeView:
 * the amount list from Api.RMBLIST and an order request to Api.WX_RECHARGE. Each method builds a
 * POST carrying the AppController token as both header and form field, then queues it on
 * CallServer with request id 0. In the listener, the data member of the JSON body is parsed with
 * fastjson before the matching success method is called. Failures pass the raw body text.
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

public class RechargePresenter {

    private Context context;
    /**
     * Despite its name, this holds the RechargeView that receives the callbacks of both requests.
     */
    private RechargeView detailedView;

    public RechargePresenter(Context context, RechargeView detailedView) {
        this.context = context;
        this.detailedView = detailedView;
    }

    public void getRMBList() {

        StringRequest request = new StringRequest(Api.RMBLIST, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);

        // Both requests use id 0, so the view tells them apart by which callback fires, not by the
        // what value.
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                JSONObject json = JSON.parseObject(response.get());
                ArrayList<RechargeListEntity> data = JSON.parseObject(json.getString("data"), new TypeReference<ArrayList<RechargeListEntity>>() {
                });
                detailedView.onRMBListSuccess(what, data);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                detailedView.onRMBListFailure(what, response.get());
            }

            @Override
            public void onFinish(int what) {

            }

            @Override
            public void onStart(int what) {

            }
        });
    }

    /**
     * shop_id, should_payment and pay_type are sent as given, and the data member of the reply is
     * parsed into a RechargeWXPayEntity.
     */
    public void getWX_RECHARGE(int shop_id, int should_payment, int pay_type){
        StringRequest request = new StringRequest(Api.WX_RECHARGE, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("shop_id", shop_id);
        request.add("should_payment", should_payment);
        request.add("pay_type", pay_type);

        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                JSONObject json = JSON.parseObject(response.get());
                RechargeWXPayEntity data = JSON.parseObject(json.getString("data"), new TypeReference<RechargeWXPayEntity>() {
                });
                // Success and failure both report a fixed 0 as what, which matches the id the
                // request was queued with.
                detailedView.onWXPaySuccess(0, data);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                detailedView.onWXPayFailure(0, response.get());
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
