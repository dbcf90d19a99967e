/*
 * Requests coupon data for one shop service and hands the result to a BuyServiceCouponView.
 * shopCouponView posts the ids and the amount to pay. The HTTP listener either turns the
 * response's data object into a BuyServiceCouponEntity or passes the raw body to the failure
 * callback.
 */
package com.e.yxyt.ui.buy;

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

public class BuyServiceCouponPresenter {
    private Context context;
    private BuyServiceCouponView couponView;

    public BuyServiceCouponPresenter(Context context, BuyServiceCouponView couponsModleImp) {
        this.context = context;
        this.couponView = couponsModleImp;
    }

    /**
     * couponId is posted under coupon_template_id and shouldPayment under should_payment. The
     * result arrives later through the view's callbacks, not as a return value.
     */
    public void shopCouponView(int shopId, int serviceId, int shouldPayment, int couponId) {
        StringRequest request = new StringRequest(Api.INDEX_CATEGORY_DETAIL_COUPON, RequestMethod.POST);
        // The token from AppController is sent both in the Authorization header and as a lowercase
        // form field.
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("shop_id", shopId);
        request.add("service_id", serviceId);
        request.add("should_payment", shouldPayment);
        request.add("coupon_template_id", couponId);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
                    @Override
                    public void onStart(int what) {

                    }

                    @Override
                    public void onFinish(int what) {

                    }
                    @Override
                    public void onSucceed(int what, Response<String> response) {
                        // The body must be a JSON object holding a data object. That object is
                        // serialized back to text and parsed as a BuyServiceCouponEntity.
                        JSONObject jsonObject = JSON.parseObject(response.get());
                        BuyServiceCouponEntity couponsEntity = JSON.parseObject(jsonObject.getJSONObject("data").toString(), new TypeReference<BuyServiceCouponEntity>(){});
                        couponView.onBuyCouponSuccess(couponsEntity);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                                // Forwards the raw response body, not a parsed message, so the
                                // view receives whatever text the server returned.
                                couponView.onBuyCouponFailure(response.get());
                    }
                });
    }
}
