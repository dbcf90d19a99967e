/*
 * Sends the two order requests for the trip screen and turns their responses into view callbacks.
 * Both methods build a POST StringRequest carrying the auth token and the order fields, and queue
 * it through CallServer. A successful body is parsed into an entity with EntityUtils and passed to
 * MyTripSuccessView; on failure the raw body is passed instead. Calls return before any response
 * arrives.
 */
package com.e.yxyt.ui.card.trip.success;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.card.order.OrderPayEntity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class MyTripSuccessPresenter {


    private Context context;
    private MyTripSuccessView myTripView;

    /**
     * The context is passed on to CallServer with each request; the view receives all results.
     */
    public MyTripSuccessPresenter(Context context, MyTripSuccessView myTripView) {
        this.context = context;
        this.myTripView = myTripView;
    }

    public void getOrderListDetail(String orderId_sting){

        StringRequest request = new StringRequest(Api.CAR_ORDER_INFO_DETAIL, RequestMethod.POST);

        // The token goes out twice, as a header and as a form field.
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);

        request.add("orderId", orderId_sting);

        // What-code 0 is used for both requests, and the listener's onStart and onFinish do
        // nothing here.
        CallServer.getInstance().add(context, 0, request, false,
                new HttpListener<String>() {
                    @Override
                    public void onStart(int what) {

                    }

                    @Override
                    public void onSucceed(int what, Response<String> response) {
                        // The parsed bean goes to successMyTripList as it is, and that method
                        // reads its parts without null checks.
                        MyTripSuccessEntity bean = EntityUtils.getJsonToBean(response.get(), MyTripSuccessEntity.class);
                        myTripView.successMyTripList(bean);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {

                        myTripView.failureMyTripList(response.get());
                    }
                    @Override
                    public void onFinish(int what) {

                    }
                });
    }



    /**
     * Unboxes both amounts with intValue, so passing null throws NullPointerException before any
     * request is sent.
     */
    public void setOrderPay(String orderId, Integer balance_fen, Integer price_fen){

        StringRequest request = new StringRequest(Api.CAR_ORDER_PAY, RequestMethod.POST);

        request.addHeader("Authorization",AppController.authToken);
        request.add("Authorization", AppController.authToken);

        request.add("orderId", orderId);
        request.add("balance_fen", balance_fen.intValue());
        request.add("price_fen", price_fen.intValue());

        CallServer.getInstance().add(context, 0, request, true,
                new HttpListener<String>() {
                    @Override
                    public void onStart(int what) {

                    }

                    @Override
                    public void onSucceed(int what, Response<String> response) {

                        OrderPayEntity bean = EntityUtils.getJsonToBean(response.get(), OrderPayEntity.class);
                        myTripView.successOrderPay(bean);

                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {

                        myTripView.failureOrderPay(response.get());
                    }
                    @Override
                    public void onFinish(int what) {

                    }
                });
    }




}
