/*
 * Sends the two coupon requests for a CarReceiveCouponView and turns each reply into one of its
 * four callbacks. getToReceive posts the coupon ids, type and shop id to fetch coupon details and
 * hands the parsed CarReceiveCouponEntity to successToReceive. getDoReceive posts the same values
 * plus extParams to claim them and reports the reply's code and data id. Both go through the
 * shared CallServer queue with request id 0 and attach the auth token both as a header and as a
 * form field.
 */
package com.e.yxyt.ui.card.carcoupon.receive;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import org.json.JSONObject;

public class CarReceiveCouponPresenter {
    private Context context;
    private CarReceiveCouponView selectView;


    public CarReceiveCouponPresenter(Context context, CarReceiveCouponView selectView) {
        this.context = context;
        this.selectView = selectView;
    }


    public void getToReceive(String coupon_ids,
                             String type, String shop_id, String extParams) {
        StringRequest request = new StringRequest(Api.CAR_MINE_COUPON_TORECEIVE, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("id", coupon_ids);
        request.add("type", type);
        request.add("shop_id", shop_id);

        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // EntityUtils maps the whole body onto CarReceiveCouponEntity, and the view then
                // reads header, coupons and content from it.
                selectView.successToReceive(EntityUtils.getJsonToBean(response.get(), CarReceiveCouponEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The raw response body is passed to the view.
                selectView.failureToReceive(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    public void getDoReceive(String coupon_ids,
                             String type, String shop_id, String extParams) {
        StringRequest request = new StringRequest(Api.CAR_MINE_COUPON_DORECEIVE, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("id", coupon_ids);
        request.add("type", type);
        request.add("shop_id", shop_id);
        request.add("extParams", extParams);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    // If the body is not JSON or has no data object (optJSONObject returns null),
                    // control ends in the catch, which reports the body as a failure.
                    JSONObject jsonObject = new JSONObject(response.get());
                    JSONObject data = jsonObject.optJSONObject("data");

                    // For a body with code 0 and a data id of 15, the view gets 0 and 15; a data
                    // object without an id reads as 0 through optInt.
                    selectView.successDoReceive(jsonObject.optInt("code"), data.optInt("id"));
                } catch (Exception e) {
                    e.printStackTrace();
                    selectView.failureDoReceive(response.get());
                }


            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // Failures of the request itself report the raw body through the same callback as
                // successes whose body cannot be parsed.
                selectView.failureDoReceive(response.get());

            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
