/*
 * Loads one page of the user's trip orders with a POST request and hands the parsed list, or the
 * failure text, to a MyTripView. getOrderList queues the request with CallServer. Results arrive
 * later through the listener, not as a return value.
 */
package com.e.yxyt.ui.card.trip;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class MyTripPresenter {
    private MyTripView myTripView;
    private Context context;
    public MyTripPresenter(Context context, MyTripView myTripView) {
        this.context = context;
        this.myTripView = myTripView;
    }

    /**获取订单列表*/
    public void getOrderList(int page){
        StringRequest request = new StringRequest(Api.CAR_ORDER_INFO_LIST, RequestMethod.POST);
        // The auth token goes both in the Authorization header and in a form parameter of the same
        // name.
        request.addHeader("Authorization", AppController.authToken);

        request.add("Authorization", AppController.authToken);
        request.add("page", page);
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // The response body is parsed as a JSON list of MyTripEntity before it reaches the
                // view.
                myTripView.successMyTripList(EntityUtils.<MyTripEntity>getJsonToList(response.get(),MyTripEntity.class));
            }
            @Override
            public void onFailed(int what, Response<String> response) {
                myTripView.failureMyTripList(response.get());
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
