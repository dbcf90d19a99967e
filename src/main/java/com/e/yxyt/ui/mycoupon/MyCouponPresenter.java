/*
 * Loads one page of the user's coupons and reports it to a MyCouponView. getCouponList posts the
 * auth token both as a header and as a form field, together with the status and paging values.
 * CallServer then hands the outcome to the listener, which parses the JSON body and forwards the
 * result to the view.
 */
package com.e.yxyt.ui.mycoupon;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.page.PageEntity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.List;

/**
 * 我的优惠
 */
public class MyCouponPresenter {
    private Context context;
    private MyCouponView couponView;

    public MyCouponPresenter(Context context, MyCouponView couponView) {
        this.context = context;
        this.couponView = couponView;
    }

    public void getCouponList(int status, int page, int per_page, boolean isShowPD) {
        StringRequest request = new StringRequest(Api.USER_COUPON_LIST, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("status", status);
        request.add("page", page);
        request.add("per_page", per_page);
        // what is fixed at 0, so the listener cannot tell requests apart by it.
        CallServer.getInstance().add(context, 0, request, isShowPD, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // The body is parsed twice: once to read the info object as a PageEntity and once
                // to read the data array as MyCouponEntity items.
                PageEntity pageEntity = JSON.parseObject(JSON.parseObject(response.get()).getString("info"), new TypeReference<PageEntity>() {
                });
                List<MyCouponEntity> shopsBeans = JSON.parseArray(JSON.parseObject(response.get()).getString("data"), MyCouponEntity.class);
                couponView.onMyCouponListSuccse(pageEntity, shopsBeans);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The failure message passed on is the raw response body.
                couponView.onMyCouponFailure(response.get());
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
