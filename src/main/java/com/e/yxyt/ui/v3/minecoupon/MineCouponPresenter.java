/*
 * Loads one page of the user's coupons from the filter endpoint and hands either the parsed item
 * list or the error text to the view. The view owns the paging state and passes from_type,
 * time_type and page on every call, so the presenter keeps no state of its own.
 */
package com.e.yxyt.ui.v3.minecoupon;

import android.app.Activity;

import com.e.yxyt.api.Api;
import com.e.yxyt.base.basemvp.BasePrensenter;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.v3.receivecoupon.ReceiveCouponV3Entity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class MineCouponPresenter extends BasePrensenter<MineCouponView> {
    public MineCouponPresenter(Activity context) {
        super(context);
    }
    /**
     * isShow is passed unchanged to CallServer. The first load and filter changes pass true, while
     * refresh and load-more pass false.
     */
    public void getCouponListData(int from_type,boolean isShow, final int time_type,int page) {
        StringRequest request = new StringRequest(Api.USER_COUPON_FILTER, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("from_type", from_type);
        request.add("time_type", time_type);
        request.add("page",page);

        // Request code 0 reaches every callback as what, but none of the callbacks read it.
        CallServer.getInstance().add(mActivity.get(), 0, request, isShow, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }
            @Override
            public void onSucceed(int what, Response<String> response) {
                // Only the body list of the parsed entity reaches the view, which uses its size on
                // page 1 to choose between the list and the empty view.
                ReceiveCouponV3Entity receiveCouponV3Entity = EntityUtils.getJsonToBean(response.get(), ReceiveCouponV3Entity.class);
                mView.getCouponListData(receiveCouponV3Entity.getBody());
            }
            @Override
            public void onFailed(int what, Response<String> response) {
                // The raw response text becomes the error message, and the view's showError also
                // undoes a failed load-more.
                mView.showError(response.get());
            }
            @Override
            public void onFinish(int what) {
            }
        });
    }
}
