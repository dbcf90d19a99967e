/*
 * Sends three POST requests about a platform order through the shared CallServer queue and routes
 * each outcome to an OrderDetPlatfromDetView. Every request carries the current auth token both as
 * a header and as a form field. Order details are parsed into an OrderDetPlatfromDetEntity. The
 * cancel and refund calls read only the numeric code of the JSON reply and share the successRefund
 * and showError callbacks, so the view cannot tell from the callback which request finished. Each
 * call passes 0 as the what value and ignores the start and finish events.
 */
package com.e.yxyt.ui.v3.platform.order;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetPlatfromDetPresenter {
    private Context context;
    private OrderDetPlatfromDetView detailsView;

    public OrderDetPlatfromDetPresenter(Context context, OrderDetPlatfromDetView detailsView) {
        this.context = context;
        this.detailsView = detailsView;
    }

    /**
     * The body is handed to EntityUtils for parsing, and its result goes to the view unchecked; a
     * failure passes the raw response body instead.
     */
    public void getOrderInfo(int consume_id) {
        StringRequest request = new StringRequest(Api.PLATFORM_SHOP_ORDER_INFO, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        // This call names the form field in lowercase, while the cancel and refund calls use the
        // capitalised name.
        request.add("authorization", AppController.authToken);
        request.add("consume_order_id",consume_id);

        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                detailsView.onOrdereDetSuccse(EntityUtils.getJsonToBean(response.get(), OrderDetPlatfromDetEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                detailsView.onOrdereDetFailure(response.get());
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
     * A reply that parses as JSON goes to successRefund with its code field, and optInt gives 0
     * when that field is missing; a body that does not parse goes to showError as raw text, as
     * does a transport failure.
     */
    public void getMaintenanceOrderCancel(int id) {
        StringRequest request = new StringRequest(Api.MAINTENANCE_ORDER_CANCEL2, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("id",id);

        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.get());
                    detailsView.successRefund(jsonObject.optInt("code"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    detailsView.showError(response.get());
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                detailsView.showError(response.get());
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
     * Follows the same flow as the cancel call against the refund endpoint, so both report through
     * successRefund and showError.
     */
    public void refund(int id) {
        StringRequest request = new StringRequest(Api.MALL_ORDER_REFUND2, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("id",id);

        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.get());
                    detailsView.successRefund(jsonObject.optInt("code"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    detailsView.showError(response.get());
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                detailsView.showError(response.get());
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
