/*
 * Sends the three requests for a booked car, fetch details, cancel the booking and send a car
 * command, and reports each outcome to the BespeakCarView given at construction. Each method
 * builds a NoHttp POST carrying the global AppController.authToken and queues it through the
 * shared CallServer with what id 0. The success or failure callback then goes to the matching pair
 * of view methods. Apart from the context and view, no state is kept between calls.
 */
package com.e.yxyt.ui.card.bespeak;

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

public class BespeakCarPresenter {
    private Context context;
    private BespeakCarView branchsView;

    public BespeakCarPresenter(Context context, BespeakCarView branchsView) {
        this.context = context;
        this.branchsView = branchsView;
    }

    /*预约详情*/
    public void getOrderInfo(String orderId, String branchId) {
        StringRequest stringRequest = new StringRequest(Api.CAR_ORDER_INFO, RequestMethod.POST);
        // The token is sent both as an Authorization header and as a form field of the same name.
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);
        stringRequest.add("orderId", orderId);
        stringRequest.add("branchId", branchId);
        CallServer.getInstance().add(context, 0, stringRequest, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // The body is parsed twice: once to reach the data object, then that object's text
                // again into BespeakCarEntity with its nested beans. The body must therefore carry
                // a data object.
                BespeakCarEntity entity = JSON.parseObject(JSON.parseObject(response.get()).getJSONObject("data").toString(), new TypeReference<BespeakCarEntity>() {
                });
                branchsView.successOrderInfo(entity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The raw response body is passed on as the failure message.
                branchsView.failureOrderInfo(response.get());
            }

            @Override
            public void onStart(int what) {

            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /*取消订单*/
    public void getOrderCancel(String orderId) {
        StringRequest stringRequest = new StringRequest(Api.CAR_ORDER_CABCEL, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);
        stringRequest.add("orderId", orderId);
        CallServer.getInstance().add(context, 0, stringRequest, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.get());
                    // optInt yields 0 when code is absent or not a number, so the view then
                    // receives 0.
                    int code = jsonObject.optInt("code");
                    branchsView.successOrderCancel(code);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                branchsView.failureOrderCancel(response.get());
            }

            @Override
            public void onStart(int what) {

            }

            @Override
            public void onFinish(int what) {

            }
        });
    }





    /*发送硬件指令*/
    public void getHardwareCar(String carId,String cmd,String type) {
        StringRequest stringRequest = new StringRequest(Api.CAR_HARDWARE_CMD, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);
        stringRequest.add("car_id", carId);
        stringRequest.add("cmd",cmd);
        stringRequest.add("type", type);
        // Unlike the other two requests here, this one passes false as the fourth argument.
        CallServer.getInstance().add(context, 0, stringRequest, false, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // The body is not read: the view always receives 200 for a successful response.
                branchsView.successHardwareCar(200);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                branchsView.failureHardwareCar(response.get());
            }

            @Override
            public void onStart(int what) {

            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
