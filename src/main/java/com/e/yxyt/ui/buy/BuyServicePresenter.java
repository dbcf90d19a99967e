/*
 * Sends the two purchase requests of the buy-service screen and reports their results to a
 * BuyServiceView. shopBuyService fetches the details shown before buying, parsed as a
 * BuyServiceEntity. shopGotoBuyService submits the purchase with the chosen coupon and amount,
 * parsed as a BuyServiceConfigEntity. Both send the token the same way, pass 0 as the what code,
 * and hand the raw body to the view on failure.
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

public class BuyServicePresenter {
    private Context context;
    private BuyServiceView buyServiceView;

    public BuyServicePresenter(Context context, BuyServiceView buyServiceView) {
        this.context = context;
        this.buyServiceView = buyServiceView;
    }
    /**
     * Posts the shop, service and category ids, with coupon_id sent under coupon_template_id. On
     * success the entity reaches the view through onBuyServiceViewSuccess.
     */
    public void shopBuyService(int shop_id, int service_id, int service_category_id, int coupon_id) {

        StringRequest request = new StringRequest(Api.INDEX_SHOP_BUY_DETAIL, RequestMethod.POST);
        // The token is sent both in the Authorization header and as a lowercase form field.
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("shop_id", shop_id);
        request.add("service_id", service_id);
        request.add("service_category_id", service_category_id);
        request.add("coupon_template_id", coupon_id);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onFinish(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {

                JSONObject jsonObject = JSON.parseObject(response.get());
                // Only the reply's data object is kept, so the reply must carry one. That object
                // is serialized back to text and parsed as a BuyServiceEntity.
                BuyServiceEntity buyServiceEntity = JSON.parseObject(jsonObject.getJSONObject("data").toString(), new TypeReference<BuyServiceEntity>(){});
                buyServiceView.onBuyServiceViewSuccess(buyServiceEntity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                buyServiceView.onBuyServiceViewFailure(response.get());
            }
        });
    }


    /**
     * Unlike shopBuyService, this sends the coupon under coupon_id, adds should_payment and
     * need_wx_pay, and sends no category id. The view gets the parsed result through onBuySuccess
     * or the raw body through onBuyFailure.
     */
    public void shopGotoBuyService(int shopId, int serviceId, int couponId, int money , int needId) {

        StringRequest request = new StringRequest(Api.INDEX_SHOP_LIST_SERVICE_BUY, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("shop_id", shopId);
        request.add("service_id", serviceId);
        request.add("coupon_id", couponId);
        request.add("should_payment", money);
        request.add("need_wx_pay", needId);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onFinish(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {

                JSONObject jsonObject = JSON.parseObject(response.get());
                // Same unwrapping as the detail request: data is parsed again into a
                // BuyServiceConfigEntity before onBuySuccess is called.
                BuyServiceConfigEntity buyServiceConfig = JSON.parseObject(jsonObject.getJSONObject("data").toString(), new TypeReference<BuyServiceConfigEntity>(){});
                buyServiceView.onBuySuccess(buyServiceConfig);

            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The failure text is the raw response body, which the view must interpret itself.
                buyServiceView.onBuyFailure(response.get());
            }
        });
    }
}
