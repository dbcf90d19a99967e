/*
 * Sends the three order requests for the checkout screen and reports each result to a
 * MallLocalView. Each method posts the auth token, both as a header and as a form field, together
 * with the order id. It then queues the request on CallServer with what code 0 and a listener.
 * That listener either parses the body and calls the matching success method or passes the raw
 * body to the failure method. The three methods share no state besides the view and activity from
 * the base class, so any one can be called alone.
 */
package com.e.yxyt.ui.mall.shoppingcar.localshopping.order;

import android.app.Activity;

import com.e.yxyt.api.Api;
import com.e.yxyt.base.basemvp.BasePrensenter;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.mall.balance.MallBalanceEntity;
import com.e.yxyt.ui.mall.balance.MallBalancePayEntity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class MallLocalPresenter extends BasePrensenter<MallLocalView> {

    public MallLocalPresenter(Activity activity) {
        super(activity);
    }

    /**
     * Parses the body as MallBalanceEntity and hands it to successOrderInfo, which expects a base
     * and a coupon block in it.
     */
    public void getOrderInfo(int id) {
        StringRequest request = new StringRequest(Api.MALL_ORDER_IF, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("id", id);


        CallServer.getInstance().add(mActivity.get(), 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {

                MallBalanceEntity baseResultEntity = EntityUtils.getJsonToBean(response.get(), MallBalanceEntity.class);
                mView.successOrderInfo(baseResultEntity);

            }

            @Override
            public void onFailed(int what, Response<String> response) {
                mView.failureOrderInfo(response.get());

            }

            @Override
            public void onFinish(int what) {

            }

            @Override
            public void onStart(int what) {

            }
        });
    }


    /**
     * Reports success without reading the response, so the view learns only that the request
     * succeeded.
     */
    public void generatePrePayment(int id) {
        StringRequest request = new StringRequest(Api.MALL_ORDER_PREPAYMENT, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("id", id);


        CallServer.getInstance().add(mActivity.get(), 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {


                mView.successGeneratePrePayment();

            }

            @Override
            public void onFailed(int what, Response<String> response) {
                mView.failureGeneratePrePayment(response.get());

            }

            @Override
            public void onFinish(int what) {

            }

            @Override
            public void onStart(int what) {

            }
        });
    }


    /**
     * pay_method is sent as given; the checkout screen uses 1 for WeChat and 2 for balance.
     */
    public void getOrderPay(int id,int pay_method) {
        StringRequest request = new StringRequest(Api.MALL_ORDER_PAY, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("id", id);
        request.add("pay_method", pay_method);

        CallServer.getInstance().add(mActivity.get(), 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {

                MallBalancePayEntity baseResultEntity = EntityUtils.getJsonToBean(response.get(), MallBalancePayEntity.class);
                mView.successPay(baseResultEntity);

            }

            @Override
            public void onFailed(int what, Response<String> response) {
                mView.failurePay(response.get());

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
