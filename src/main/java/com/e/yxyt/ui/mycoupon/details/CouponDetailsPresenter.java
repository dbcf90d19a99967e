/*
 * Fetches one coupon's details from the server and hands the parsed result to a CouponDetailsView.
 * getCouponDetails builds a form POST and queues it on CallServer. On success the listener unwraps
 * the response's "data" object into a CouponDetailsEntity with fastjson; on failure it passes the
 * raw body on. Results reach the view only through these two callbacks.
 */
package com.e.yxyt.ui.mycoupon.details;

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

/**
 * 优惠券详情、
 */
public class CouponDetailsPresenter {
    private Context context;
    private CouponDetailsView outView;

    public CouponDetailsPresenter(Context context, CouponDetailsView couponDetailsView) {
        this.context = context;
        this.outView = couponDetailsView;
    }


    public void getCouponDetails(int couponId,String param) {
        StringRequest request = new StringRequest(Api.USER_COUPON_DETAIL, RequestMethod.POST);
        // The token is read from AppController at call time. It is sent twice: as the
        // Authorization header and as a form field named authorization.
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("coupon_id", couponId);
        request.add("params$$", param);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // Only the top-level "data" object is read. Its keys are mapped onto
                // CouponDetailsEntity through the TypeReference, and other top-level fields are
                // not used here.
                JSONObject object = JSON.parseObject(response.get());
                JSONObject dataJson = object.getJSONObject("data");
                CouponDetailsEntity couponDetailsEntity = JSON.parseObject(dataJson.toString(), new TypeReference<CouponDetailsEntity>() {});
                outView.onCouponDetailsSuccse(couponDetailsEntity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The raw response body, not a parsed message, is passed on as the error text.
                outView.onCouponDetailsFailure(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }


}
