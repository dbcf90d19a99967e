/*
 * Sends the coupon requests for a goods detail screen and reports each result to the
 * GoodsCouponsView given at construction. Each public method builds a POST StringRequest. The
 * current AppController.authToken goes into both an Authorization header and a form field of the
 * same name. The request is then queued through the shared CallServer instance with request code
 * 0, and the listener forwards success or failure to the matching view callback. onStart and
 * onFinish do nothing, and the presenter keeps no state beyond the view and context, so calls are
 * independent and may run in any order.
 */
package com.e.yxyt.ui.mall.details.coupons;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.mall.basebean.CouponsEntity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class GoodsCouponsPresenter {

    private GoodsCouponsView goodsCouponsView;
    private Context mContext;

    public GoodsCouponsPresenter(GoodsCouponsView goodsCouponsView, Context mContext) {
        this.goodsCouponsView = goodsCouponsView;
        this.mContext = mContext;
    }

    public void getGoodsAllCouponsList(int product_id) {

        // Fetches every coupon for product_id from MALL_GOODS_COUPONS_ALL2; on success,
        // EntityUtils.getCouponJsonToList turns the body into a CouponsEntity list before it
        // reaches the view.
        StringRequest stringRequest = new StringRequest(Api.MALL_GOODS_COUPONS_ALL2, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);
        stringRequest.add("product_id", product_id);

        CallServer.getInstance().add(mContext, 0, stringRequest, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                goodsCouponsView.successGetGoodsAllCouponsList(EntityUtils.<CouponsEntity>getCouponJsonToList(response.get(), CouponsEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The raw response body, not a parsed message, is handed to the view as the error
                // text.
                goodsCouponsView.failureGetGoodsAllCouponsList(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });

    }

    /**
     * Posts id to MALL_GET_GOODS_COUPONS under the form field "button_params$$"; the success
     * callback takes no arguments, so the response body is dropped.
     */
    public void getGoodsCoupons(String id) {
        StringRequest stringRequest = new StringRequest(Api.MALL_GET_GOODS_COUPONS, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);
        stringRequest.add("button_params$$", id);

        CallServer.getInstance().add(mContext, 0, stringRequest, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                goodsCouponsView.successGetGoodsCoupons();
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                goodsCouponsView.failureGetGoodsCoupons(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });

    }

    /**
     * Uses the same endpoint as the String overload but sends id and extParams as separate fields;
     * both overloads end in the same two view callbacks, so the view cannot tell which one
     * answered.
     */
    public void getGoodsCoupons(int id, String extParams) {

        StringRequest stringRequest = new StringRequest(Api.MALL_GET_GOODS_COUPONS, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);
        stringRequest.add("id", id);
        stringRequest.add("extParams", extParams);

        CallServer.getInstance().add(mContext, 0, stringRequest, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                goodsCouponsView.successGetGoodsCoupons();
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                goodsCouponsView.failureGetGoodsCoupons(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });

    }

}
