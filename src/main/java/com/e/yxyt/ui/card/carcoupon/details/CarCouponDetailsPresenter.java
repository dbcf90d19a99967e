/*
 * Fetches one coupon's details with a POST to Api.CAR_MINE_COUPON_DETAIL through CallServer and
 * reports back to the CarCouponDetailsView given at construction. On success the view receives a
 * parsed CarCouponDetailsEntity, and on failure it receives the raw response text.
 */
package com.e.yxyt.ui.card.carcoupon.details;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class CarCouponDetailsPresenter {

    private Context context;
    private CarCouponDetailsView selectView;

    public CarCouponDetailsPresenter(Context context, CarCouponDetailsView  selectView) {
        this.context = context;
        this.selectView =selectView;
    }

    public void getList(int id,String params$$) {
        StringRequest request = new StringRequest(Api.CAR_MINE_COUPON_DETAIL, RequestMethod.POST);
        // The token is sent twice: as a header and as a form field of the same name.
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("id",id);
        request.add("params$$",params$$);
        // 0 is the request's what code, which is passed back to each listener method; the start
        // and finish hooks do nothing.
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {

                // The body is parsed straight into CarCouponDetailsEntity, and nothing here checks
                // its status or content first.
                selectView.successCarCouponList(EntityUtils.getJsonToBean(response.get(), CarCouponDetailsEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                selectView.failureCarCouponList(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
