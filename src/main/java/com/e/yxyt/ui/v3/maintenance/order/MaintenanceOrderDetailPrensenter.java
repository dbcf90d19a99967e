/*
 * Sends the order detail screen's four POST requests through CallServer and reports the results to
 * the view. Each request sends the auth token both as an Authorization header and as a form field,
 * along with the order id. Failures pass the response body to showError. Detail responses are
 * parsed into MaintenanceOrderDetail. Cancel and refund responses are read only for their "code"
 * and both go to successRefund. A comment success is reported without reading the body.
 */
package com.e.yxyt.ui.v3.maintenance.order;

import android.app.Activity;

import com.e.yxyt.api.Api;
import com.e.yxyt.base.basemvp.BasePrensenter;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.v3.maintenance.model.MaintenanceOrderDetail;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class MaintenanceOrderDetailPrensenter extends BasePrensenter<MaintenanceOrderDetailView> {
    public MaintenanceOrderDetailPrensenter(Activity activity) {
        super(activity);
    }

    /**
     * Loads the full order detail, including shop, items, base record, keywords and buttons, from
     * Api.MALL_ORDER_COUPONS_LIST3.
     */
    public void getMaintenanceOrderDetail(int id) {
        StringRequest request = new StringRequest(Api.MALL_ORDER_COUPONS_LIST3, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("id", id);
        CallServer.getInstance().add(mActivity.get(), 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                MaintenanceOrderDetail maintenanceOrderDetail;
                // A parse exception and a null result are both turned into the same showError, so
                // successGetMaintenanceOrderDetailinfo only ever receives a non-null detail.
                try {
                    maintenanceOrderDetail = EntityUtils.getJsonToBean(response.get(), MaintenanceOrderDetail.class);
                } catch (Exception e) {
                    maintenanceOrderDetail = null;
                    e.printStackTrace();
                }
                if (maintenanceOrderDetail == null) {
                    mView.showError("数据解析出错");
                    return;
                }
                mView.successGetMaintenanceOrderDetailinfo(maintenanceOrderDetail);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                mView.showError(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * Cancels the order at Api.MAINTENANCE_ORDER_CANCEL2; the activity cannot tell this result
     * from a refund result because both use successRefund.
     */
    public void getMaintenanceOrderCancel(int id) {
        StringRequest request = new StringRequest(Api.MAINTENANCE_ORDER_CANCEL2, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("id", id);
        CallServer.getInstance().add(mActivity.get(), 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    // optInt yields 0 when "code" is absent. If the body is not valid JSON, the
                    // exception is only logged and the view gets no callback at all.
                    JSONObject jsonObject = new JSONObject(response.get());
                    mView.successRefund(jsonObject.optInt("code"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                mView.showError(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * Posts a rating for one order item: the order id goes out as "id", the item id as "item_id",
     * plus the star value and the text. Success is reported without checking the response body.
     */
    public void addComment(int orderId, int id, float star, String content) {
        StringRequest request = new StringRequest(Api.MALL_GOODS_COMMENT, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("id", orderId);
        request.add("item_id", id);
        request.add("stars", star);
        request.add("content", content);
        CallServer.getInstance().add(mActivity.get(), 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                mView.successAddComment();
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                mView.showError(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * Requests a refund for the order at Api.MALL_ORDER_REFUND2; the response is handled exactly
     * like the cancel response.
     */
    public void refund(int id) {
        StringRequest request = new StringRequest(Api.MALL_ORDER_REFUND2, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("id", id);
        CallServer.getInstance().add(mActivity.get(), 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.get());
                    mView.successRefund(jsonObject.optInt("code"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                mView.showError(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
