/*
 * Sends coupon requests to the server and reports each outcome to the ReceiveCouponV3View given at
 * construction. getCouponData loads coupon data, parses the reply into a ReceiveCouponV3Entity and
 * reports it through the successGetReceive/failureGetReceive pair. The other three methods claim a
 * coupon: they differ only in endpoint, and each reads the integer "code" from the JSON reply for
 * successGetObtainCoupon or hands the raw body to failureGetObtainCoupon. Every request is queued
 * on the CallServer singleton and carries the current AppController token.
 */
package com.e.yxyt.ui.v3.receivecoupon;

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

public class ReceiveCouponV3Presenter {
    /**
     * Receives every callback of every request; set once in the constructor and never replaced.
     */
    private ReceiveCouponV3View pageView;
    /**
     * Handed to CallServer with each request.
     */
    private Context context;

    public ReceiveCouponV3Presenter(Context context, ReceiveCouponV3View pageView) {
        this.context = context;
        this.pageView = pageView;
    }

    /**
     * Posts couponId, type, shop_id and params to the coupon list endpoint; the successful body is
     * parsed by EntityUtils into ReceiveCouponV3Entity, and a failed body goes to the view as raw
     * text.
     */
    public void getCouponData(String couponId, int type, String shop_id, String params) {
        StringRequest request = new StringRequest(Api.ALL_COUPON_LIST2, RequestMethod.POST);
        // The token is read when the request is built, so a token changed after construction is
        // used by the next call; it is sent both as a header and as a form field.
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);

        request.add("couponId", couponId);
        request.add("type", type);
        request.add("shop_id", shop_id);
        // Every method sends its params under this same "params$$" key.
        request.add("params$$", params);

        // All four methods use request id 0, so each response is told apart by its own listener
        // object rather than by what.
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // Unlike the three claim methods, the parse call here is not wrapped in a try
                // block.
                pageView.successGetReceive(EntityUtils.getJsonToBean(response.get(), ReceiveCouponV3Entity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                pageView.failureGetReceive(response.get());
            }

            // Start and finish are ignored; no loading state is driven from here.
            @Override
            public void onFinish(int what) {
            }

            @Override
            public void onStart(int what) {
            }
        });
    }

    //mall
    public void getSiingleCoupon(String params) {

        StringRequest request = new StringRequest(Api.MALL_COUPON_RRECEIVE, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("params$$", params);

        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {

                try {
                    JSONObject jsonObject = new JSONObject(response.get());
                    // org.json optInt yields 0 when "code" is missing or not a number, so such a
                    // reply still reaches the success callback with 0; only a body that is not a
                    // JSON object reaches the catch.
                    int code = jsonObject.optInt("code");
                    pageView.successGetObtainCoupon(code);
                } catch (Exception e) {
                    // A reply body that is not JSON is logged and reported to the view as a
                    // failure.
                    e.printStackTrace();
                    pageView.failureGetObtainCoupon(response.get());
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                pageView.failureGetObtainCoupon(response.get());
            }

            @Override
            public void onFinish(int what) {
            }

            @Override
            public void onStart(int what) {
            }
        });
    }


    //car
    public void getObtainCoupon(String params) {

        StringRequest request = new StringRequest(Api.CAR_MINE_COUPON_DORECEIVE2, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("params$$", params);


        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {


                try {
                    JSONObject jsonObject = new JSONObject(response.get());
                    // A missing "code" again arrives as 0 through optInt.
                    int code = jsonObject.optInt("code");
                    pageView.successGetObtainCoupon(code);
                } catch (Exception e) {
                    e.printStackTrace();
                    pageView.failureGetObtainCoupon(response.get());
                }


            }

            @Override
            public void onFailed(int what, Response<String> response) {
                pageView.failureGetObtainCoupon(response.get());
            }

            @Override
            public void onFinish(int what) {
            }

            @Override
            public void onStart(int what) {
            }
        });
    }

    //通用可领取的优惠券
    public void getAllCoupon(String params) {

        StringRequest request = new StringRequest(Api.COUPON_DORECEIVE3, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("params$$", params);


        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {


                try {
                    JSONObject jObject = new JSONObject(response.get());
                    int code = jObject.optInt("code");
                    pageView.successGetObtainCoupon(code);
                } catch (Exception e) {
                    e.printStackTrace();
                    pageView.failureGetObtainCoupon(response.get());
                }


            }

            @Override
            public void onFailed(int what, Response<String> response) {
                pageView.failureGetObtainCoupon(response.get());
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
