/*
 * Network layer for the redemption screen. Each public method builds a POST StringRequest, queues
 * it on the shared CallServer and forwards the outcome to the ExchangeGiftView given at
 * construction. On success the body becomes a bean through EntityUtils.getJsonToBean; on failure
 * the raw body string is passed on. The two methods do not wait for each other, so a redemption
 * can be in flight while the content load is still running.
 */
package com.e.yxyt.ui.v3.exchange;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.v3.exchange.ok.GiftSuccessBean;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class ExchangeGiftPresenter {
    private Context context;
    private ExchangeGiftView giftView;

    public ExchangeGiftPresenter(Context context, ExchangeGiftView giftView) {
        this.context = context;
        this.giftView = giftView;
    }

    public void getExchangeGift() {
        // The auth token from AppController is sent twice, as an Authorization header and as a
        // form field of the same name. It is read at call time, so a token changed later is used
        // on the next request.
        StringRequest request = new StringRequest(Api.INDEX_TO_EXCHANGE, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        // Both requests use 0 as the what value. Each has its own listener, so that value is not
        // needed to tell their replies apart.
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
                
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                giftView.successExchangeGift(EntityUtils.getJsonToBean(response.get(), ExchangeGiftEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                giftView.failureExchangeGift(response.get());
            }

            @Override
            public void onFinish(int what) {
                
            }
        });
    }

    public void getDoExchange(String code) {
        StringRequest request = new StringRequest(Api.INDEX_DO_EXCHANGE, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("code", code);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
                
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                giftView.successDoExchangeGift(EntityUtils.getJsonToBean(response.get(), GiftSuccessBean.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                giftView.failureDoExchange(response.get());
            }

            @Override
            public void onFinish(int what) {
                
            }
        });
    }
}
