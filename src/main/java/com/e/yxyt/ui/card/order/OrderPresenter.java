/*
 * Sends four POST requests for an order screen (order details, the coupon list, applying a coupon,
 * and paying) and passes each parsed result or failure text to the OrderView given at
 * construction. Every request carries the current AppController.authToken twice, once as a header
 * and once as a form field, and goes through the shared CallServer instance with request id 0. On
 * success each listener parses the body with fastjson, takes its "data" member and maps it to an
 * entity. On failure the raw response body string is handed on unchanged. The four calls are
 * independent, and none reads state left by another.
 */
package com.e.yxyt.ui.card.order;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.List;

public class OrderPresenter {
    private Context context;
    /**
     * Receives every outcome; each request method reports to exactly one success and one failure
     * method on it.
     */
    private OrderView orderView;

    public OrderPresenter(Context context, OrderView orderView) {
        this.context = context;
        this.orderView = orderView;
    }


    /**
     * Requests one order's details by id; the body's "data" object becomes the OrderEntity given
     * to successOrderInfo.
     */
    public void setOrder(String orderId) {
        Request<String> stringRequest = new StringRequest(Api.CAR_ORDER_UP_INFO, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);

        // The token goes out a second time as a form field under the same name as the header.
        stringRequest.add("Authorization", AppController.authToken);
        stringRequest.add("orderId", orderId);
        // Every method here uses request id 0, so replies are told apart by their listener
        // instance, not by the what argument.
        CallServer.getInstance().add(context, 0, stringRequest, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                JSONObject resJson = JSON.parseObject(response.get());
                // The "data" object is turned back into text so the TypeReference overload can map
                // it onto the typed entity.
                String data = resJson.getJSONObject("data").toString();
                OrderEntity orderEntity = JSON.parseObject(data, new TypeReference<OrderEntity>() {
                });
                orderView.successOrderInfo(orderEntity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                orderView.failureOrderInfo(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });

    }

    /**
     * Fetches coupons for a city, order and car model.
     */
    public void getOrderCoupon(int cityId, int orderId, int carModelId) {
        Request<String> stringRequest = new StringRequest(Api.CAR_COUPON_LIST, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);

        stringRequest.add("Authorization", AppController.authToken);
        stringRequest.add("city_id", cityId);
        stringRequest.add("orderId", orderId);
        stringRequest.add("car_model_id", carModelId);
        CallServer.getInstance().add(context, 0, stringRequest, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                JSONObject resJson = JSON.parseObject(response.get());
                // Unlike the other calls, "data" is read as a plain string and parsed as a JSON
                // array, so a payload such as [{...},{...}] becomes a two-element list.
                String data = resJson.getString("data");
                List<OrderCouponEntity> couponEntities = JSON.parseArray(data, OrderCouponEntity.class);
                orderView.successCoupons(couponEntities);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                orderView.failureCoupons(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });

    }

    /**
     * Applies the coupon with the given id to the order; its success reply is a single coupon
     * object.
     */
    public void orderCouponUse(int orderId, int id) {
        Request<String> stringRequest = new StringRequest(Api.CAR_COUPON_USE, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);
        stringRequest.add("orderId", orderId);
        stringRequest.add("coupon_id", id);
        // This is the only call in the class that passes false as the fourth argument to
        // CallServer.add.
        CallServer.getInstance().add(context, 0, stringRequest, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                JSONObject resJson = JSON.parseObject(response.get());
                String data = resJson.getJSONObject("data").toString();
                OrderCouponEntity couponEntities = JSON.parseObject(data, new TypeReference<OrderCouponEntity>() {
                });
                orderView.successCouponUsu(couponEntities);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                orderView.failureCouponUse(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * Submits payment for an order with two amounts.
     */
    public void setOrderPay(String orderId,
                            Integer balanceFen, Integer priceFen) {
        Request<String> stringRequest = new StringRequest(Api.CAR_ORDER_PAY, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);
        stringRequest.add("orderId", orderId);
        // Both amounts are unboxed with intValue, so a null balanceFen or priceFen throws
        // NullPointerException here, before any request is queued.
        stringRequest.add("balance_fen", balanceFen.intValue());
        stringRequest.add("price_fen", priceFen.intValue());
        CallServer.getInstance().add(context, 0, stringRequest, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                JSONObject resJson = JSON.parseObject(response.get());
                String data = resJson.getJSONObject("data").toString();
                OrderPayEntity couponEntities = JSON.parseObject(data, new TypeReference<OrderPayEntity>() {
                });
                orderView.successOrderPay(couponEntities);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                orderView.failureOrderPay(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });

    }
}
