/*
 * Sends order actions from the mall order list to the server and reports each outcome to an
 * AllMallAdapterView. Every public method builds a POST StringRequest to one Api endpoint with the
 * order id, and queues it through CallServer. On success, the four action methods hand the JSON
 * "code" to a success callback, while the logistics query maps the body to AllMallExpressesEntity.
 * On failure, the raw body goes to the matching failure callback. The two cancel requests share
 * the cancel callbacks, and the two after-sales requests share the refund callbacks.
 */
package com.e.yxyt.ui.mall.orderlist;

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

public class AllMallAdapterPresenter {

    /**
     * Context goes to CallServer with each request, and aView receives every result; neither
     * changes after construction.
     */
    private Context context;
    private AllMallAdapterView aView;

    public AllMallAdapterPresenter(Context context, AllMallAdapterView refundListView) {
        this.context = context;
        this.aView = refundListView;
    }

    /**
     * 取消订单
     */
    public void getGoodsCancel(int orderId) {
        // Mall order cancel endpoint; the maintenance variant below differs only in its URL.
        StringRequest request = new StringRequest(Api.MALL_ORDER_CANCEL, RequestMethod.POST);
        // The token is read from AppController each time a request is built, so a token changed
        // after login is used by the next call. It is sent both as a header and as a form field.
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("id", orderId);

        // Every method here queues with what code 0, so results are told apart by which anonymous
        // listener receives them, not by what.
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // optInt gives 0 when "code" is missing or not a number, so a body like
                // {"msg":"ok"} reports code 0. A body that is not JSON is only printed, and the
                // view gets no callback at all.
                try {
                    JSONObject jsonObject = new JSONObject(response.get());
                    aView.successGoodsCancel(jsonObject.optInt("code"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The raw response body, not a parsed message, is what the view receives on
                // failure.
                aView.failureGoodsCancel(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * 取消维修订单
     */
    public void getMaintenanceOrderCancel(int orderId) {
        // Maintenance cancel posts to its own endpoint but reports through successGoodsCancel and
        // failureGoodsCancel, so the view cannot tell it from a mall cancel.
        StringRequest request = new StringRequest(Api.MAINTENANCE_ORDER_CANCEL2, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("id", orderId);

        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.get());
                    aView.successGoodsCancel(jsonObject.optInt("code"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                aView.failureGoodsCancel(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * 维修订单售后
     */
    public void refundMaintenanceOrder(int orderId) {
        // After-sales for a maintenance order uses MALL_ORDER_REFUND2 and shares the refund
        // callbacks with refund().
        StringRequest request = new StringRequest(Api.MALL_ORDER_REFUND2, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("id", orderId);

        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.get());
                    aView.successRefund(jsonObject.optInt("code"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                aView.failureRefund(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * 订单售后
     */
    public void refund(int orderId) {
        // After-sales for a mall order; the result code goes to successRefund.
        StringRequest request = new StringRequest(Api.MALL_ORDER_REFUND, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("id", orderId);

        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.get());
                    aView.successRefund(jsonObject.optInt("code"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                aView.failureRefund(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * 确认收货
     */
    public void getGoodsConfirm(int orderId) {
        // Confirming receipt follows the same request shape; only the endpoint and callbacks
        // differ.
        StringRequest request = new StringRequest(Api.MALL_ORDER_CONFIRM, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("id", orderId);

        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.get());
                    aView.successGoodsConfirm(jsonObject.optInt("code"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                aView.failureGoodsConfirm(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * 物流信息
     */
    public void getGoodsExpresses(int orderId) {
        // The logistics query is also a POST with the id as a form field.
        StringRequest request = new StringRequest(Api.MALL_ORDER_EXPRESSES_INFO, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("id", orderId);

        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // Unlike the other methods, the body is mapped straight to AllMallExpressesEntity
                // by EntityUtils instead of reading a single code.
                aView.successGoodsExpresses(EntityUtils.getJsonToBean(response.get(), AllMallExpressesEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                aView.failureGoodsExpresses(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
