/*
 * Loads the record of one completed purchase. shopBuyMsg posts the order id and the session token
 * to the purchase-result endpoint through the shared CallServer queue. On success it unwraps the
 * response's data object into a BuyOkEntity and hands it to the view. A failed request instead
 * passes the raw response body to onBuyFailure.
 */
package com.e.yxyt.ui.buyok;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class BuyOkPresenter {
    private Context context;
    private BuyOkView okView;


    public BuyOkPresenter(Context context, BuyOkView okView) {
        this.context=context;
        this.okView=okView;
    }

    public void shopBuyMsg(int consume_order_id) {
        StringRequest request = new StringRequest(Api.SHOP_BUY_SUCCESS, RequestMethod.POST);
        // The token is sent twice, as a header and as a form field, and both copies are read from
        // AppController at call time.
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("consume_order_id", consume_order_id);
        CallServer.getInstance().add(context,0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // Parses the body twice: first as a generic object to pick out the data member,
                // then that member's text into the entity type.
                BuyOkEntity buyOkEntity = JSON.parseObject(JSON.parseObject(response.get()).getJSONObject("data").toString(), new TypeReference<BuyOkEntity>() {
                });
                okView.onBuySuccess(buyOkEntity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                okView.onBuyFailure(response.get());

            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
