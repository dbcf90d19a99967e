/*
 * Sends the three deposit HTTP calls for a DepositView: load details, fetch payment parameters,
 * and request a refund. Each call is a POST queued through CallServer carrying the auth token, and
 * its listener parses the response and reports back through the matching success or failure method
 * of the view. The presenter keeps no state beyond the view and context given at construction.
 */
package com.e.yxyt.ui.card.deposit;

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

import org.json.JSONObject;

/**
 * 功能：中介
 */
@Deprecated
public class DepositPresenter {
    private DepositView depositView;
    private Context context;

    public DepositPresenter(Context context, DepositView depositView) {
        this.context = context;
        this.depositView = depositView;
    }


    /**
     * 功能：中介-请求押金
     */
    public void setDeposit() {
        // The token is sent both as an Authorization header and as a form parameter of the same
        // name.
        StringRequest stringRequest = new StringRequest(Api.DEPOSIT_LIST, RequestMethod.POST);
        //请求头
        stringRequest.addHeader("Authorization", AppController.authToken);
        //参数
        stringRequest.add("Authorization", AppController.authToken);
        CallServer.getInstance().add(context, 0, stringRequest, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {  //请求数据成功
                // The full name is used because org.json.JSONObject is imported for the refund
                // call; the "data" object is turned back into text and parsed into DepositEntity.
                com.alibaba.fastjson.JSONObject jdata = JSON.parseObject(response.get());
                DepositEntity depo = JSON.parseObject(jdata.getJSONObject("data").toString(), new TypeReference<DepositEntity>() {
                });
                depositView.successDeposit(depo);  //返回相应的数据
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The raw response body is passed on as the failure text.
                depositView.failureDeposit(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * 功能：请求缴纳押金
     */
    public void setDepositPay(int car_model_id) {
        StringRequest stringRequest = new StringRequest(Api.CAR_DEPOSIT_PAY, RequestMethod.POST);
        //请求头
        stringRequest.addHeader("Authorization", AppController.authToken);
        //参数
        stringRequest.add("Authorization", AppController.authToken);
        // With a car_model_id of 0 the request is still sent with that value.
        stringRequest.add("car_model_id", car_model_id);
        CallServer.getInstance().add(context, 0, stringRequest, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {  //请求数据成功
                com.alibaba.fastjson.JSONObject jdata = JSON.parseObject(response.get());
                // Same unwrapping as setDeposit: the "data" object becomes the DepositPayEntity
                // that holds pay_config.
                DepositPayEntity depo = JSON.parseObject(jdata.getJSONObject("data").toString(), new TypeReference<DepositPayEntity>() {
                });
                depositView.successPayConfig(depo);  //返回相应的数据
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                depositView.failurePayConfig(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * 功能：退回押金
     */
    public void setDepositRefund() {
        StringRequest stringRequest = new StringRequest(Api.CAR_DEPOSIT_REFUND, RequestMethod.POST);
        //请求头
        stringRequest.addHeader("Authorization", AppController.authToken);
        //参数
        stringRequest.add("Authorization", AppController.authToken);
        CallServer.getInstance().add(context, 0, stringRequest, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {  //请求数据成功
                // 响应结果
                try {
                    // Only the top-level "code" is read; optInt gives 0 when it is missing or not
                    // a number.
                    JSONObject json = new JSONObject(response.get());
                    int code = json.optInt("code");
                    depositView.successRefund(code);  //返回相应的数据
                } catch (Exception e) {
                    // If the body is not valid JSON the error is only printed, and the view gets
                    // neither successRefund nor failureRefund.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                depositView.failureRefund(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
