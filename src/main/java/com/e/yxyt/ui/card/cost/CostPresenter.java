/*
 * Sends the order screen's four POST requests and passes each result to a CostView: order status,
 * a hardware command, the fee breakdown and the return-range check. Every request carries
 * AppController.authToken both as the Authorization header and as a form field, goes through
 * CallServer with what set to 0, and reports back through its own success or failure callback.
 * Replies are parsed either with fastjson into CostOrderEntity or CostRefEntity, or with org.json
 * to read integer fields.
 */
package com.e.yxyt.ui.card.cost;

import android.content.Context;
import android.util.Log;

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

public class CostPresenter {

    private Context context;
    /**
     * Set once in the constructor; every callback below calls into it.
     */
    private CostView costView;

    public CostPresenter(Context context, CostView costView) {
        this.context = context;
        this.costView = costView;
    }

    //查询订单的状态
    public void getOrderStatus(String orderId) {
        // The token is read from AppController at call time, so a token changed later applies to
        // the next request built.
        StringRequest orderStatusRequest = new StringRequest(Api.CAR_ORDER_STATUS_INFO, RequestMethod.POST);
        orderStatusRequest.addHeader("Authorization", AppController.authToken);
        orderStatusRequest.add("Authorization", AppController.authToken);
        orderStatusRequest.add("orderId", orderId);
        // All four requests use what 0, so results cannot be told apart by what; each request gets
        // its own anonymous listener instead.
        CallServer.getInstance().add(context, 0, orderStatusRequest, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // Takes the "data" object and reparses its text as CostOrderEntity; there is no
                // try/catch, so a body that is not JSON or lacks data throws out of onSucceed
                // instead of reaching failureCostOrder.
                String data = JSON.parseObject(response.get()).getJSONObject("data").toString();
                CostOrderEntity costOrderEntity = JSON.parseObject(data, new TypeReference<CostOrderEntity>() {
                });
                costView.successCostOrder(costOrderEntity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                costView.failureCostOrder(response.get());
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }

    //操作硬件通用接口
    public void getHardwareCar(String car_id, String cmd, String type) {
        StringRequest hardwareCarRequest = new StringRequest(Api.CAR_HARDWARE_CMD, RequestMethod.POST);
        hardwareCarRequest.addHeader("Authorization", AppController.authToken);
        hardwareCarRequest.add("Authorization", AppController.authToken);
        hardwareCarRequest.add("car_id", car_id);
        hardwareCarRequest.add("cmd", cmd);
        hardwareCarRequest.add("type", type);
        CallServer.getInstance().add(context, 0, hardwareCarRequest, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.get());
                    // optInt returns 0 when code is missing or not a number, so the view sees 0 in
                    // that case.
                    int code = jsonObject.optInt("code");
                    // type must be a decimal integer such as "2", which becomes 2; a non-numeric
                    // type throws inside the try and is only printed, so successHardwareCar is
                    // skipped.
                    costView.successHardwareCar(Integer.valueOf(type), code);
                } catch (Exception e) {
                    e.printStackTrace();

                }

            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // Same Integer.valueOf(type) conversion, here outside any try/catch.
                costView.failureHardwareCar(Integer.valueOf(type), response.get());
            }

            @Override
            public void onFinish(int what) {
                // Passes only the command type, with no response data.
                costView.successFinish(Integer.valueOf(type));
            }
        });
    }

    //获取费用
    public void getAmount(final String orderId, String bill_type, String is_use_coupon) {
        StringRequest amountRequest = new StringRequest(Api.CAR_ORDER_AMOUNT, RequestMethod.POST);
        amountRequest.addHeader("Authorization", AppController.authToken);
        amountRequest.add("Authorization", AppController.authToken);
        amountRequest.add("orderId", orderId);
        amountRequest.add("bill_type", bill_type);
        amountRequest.add("is_use_coupon", is_use_coupon);

        CallServer.getInstance().add(context, 0, amountRequest, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // Logs the response object before parsing, at error level under the tag
                // getAmount==.
                Log.e("getAmount==", response.toString());
                // Same "data" extraction as getOrderStatus, parsed into CostRefEntity, also
                // without a try/catch.
                String data = JSON.parseObject(response.get()).getJSONObject("data").toString();
                CostRefEntity costRefEntity = JSON.parseObject(data, new TypeReference<CostRefEntity>() {
                });
                costView.successRefCar(costRefEntity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                costView.failureRefCar(response.get());
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }

    //关车时查询还车范围
    public void getCostCarClose(String orderId) {
        StringRequest amountRequest = new StringRequest(Api.CAR_RETURN_RANGE, RequestMethod.POST);
        amountRequest.addHeader("Authorization", AppController.authToken);
        amountRequest.add("Authorization", AppController.authToken);
        amountRequest.add("orderId", orderId);

        CallServer.getInstance().add(context, 0, amountRequest, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.get());
                    // status and code are read from the top level of the reply with optInt, so a
                    // missing key arrives as 0 at successCostCarClose.
                    int status = jsonObject.optInt("status");
                    int code = jsonObject.optInt("code");
                    costView.successCostCarClose(status, code);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailed(int what, Response<String> response) {
                costView.failureCostCarClose(response.get());
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }

}
