/*
 * Sends three POST requests and reports each result to a SubscribeTimesView: the time list for a
 * shop, service and date; a booking for one workload id on a date; and a CAR_CLOSE_SHOP call for a
 * shop and date. Each request carries the auth token as both a header and a form field, and
 * CallServer runs it with request id 0. Each listener parses the "data" member with fastjson
 * before calling the matching view method. Only shopTimesSubscribe passes false as CallServer's
 * flag; the other two pass true.
 */
package com.e.yxyt.ui.subscribe;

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

import java.util.List;

public class SubscribeTimesPresenter {
    private Context context;
    /**
     * Receives every callback from the three requests.
     */
    private SubscribeTimesView timesView;

    public SubscribeTimesPresenter(Context context, SubscribeTimesView timesView) {
        this.context = context;
        this.timesView = timesView;
    }

    /**
     * Unlike SubscribePresenter, this request sends no coordinates.
     */
    public void shopTimesSubscribe(String shopId, String serviceId, String date,String serviceCategoryId){
        StringRequest request = new StringRequest(Api.INDEX_SHOP_RESERVE_DETAIL_TIMES, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("shop_id", shopId);
        request.add("service_id", serviceId);
        request.add("date", date);
        request.add("service_category_id", serviceCategoryId);

        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                JSONObject object = JSON.parseObject(response.get());
                // data is read as text and parsed as an array, so the server must send a JSON
                // array of objects whose keys match SubscribeTimesEntity's fields.
                String json = object.getString("data");
                List<SubscribeTimesEntity> subscribeTimesList = JSON.parseArray(json, SubscribeTimesEntity.class);
                timesView.onTimesSuccess(subscribeTimesList);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                timesView.onTimesFailure(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * reserveWorkloadId is sent as reserve_workload_id, the same key that comes back in
     * SubscribeSuccessEntity.
     */
    public void doSubscribe(String shopId, String serviceId,String reserveWorkloadId , String date){
        StringRequest request = new StringRequest(Api.INDEX_SHOP_DO_RESERVE , RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("shop_id", shopId);
        request.add("service_id", serviceId);
        request.add("reserve_workload_id", reserveWorkloadId);
        request.add("date", date);

        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                JSONObject object = JSON.parseObject(response.get());
                // Here data must be a JSON object, not an array as in the times request.
                String json = object.getJSONObject("data").toString();
                SubscribeSuccessEntity subscribeSuccessEntity = JSON.parseObject(json, new TypeReference<SubscribeSuccessEntity>() {
                });
                timesView.onDoSubscribeSuccess(subscribeSuccessEntity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                timesView.onDoSubscribeFailure(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * Sends only the shop id and date; the reply's data object is parsed into CloseShopEntity.
     */
    public void doCloseShop(String shopId, String date){
        StringRequest request = new StringRequest(Api.CAR_CLOSE_SHOP , RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("shop_id", shopId);
        request.add("date", date);

        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                JSONObject object = JSON.parseObject(response.get());
                String json = object.getJSONObject("data").toString();
                CloseShopEntity closeShopEntity = JSON.parseObject(json, new TypeReference<CloseShopEntity>() {
                });
                timesView.onCloseShopSuccess(closeShopEntity);

            }

            // Left empty: a failed close-shop request triggers no view callback, and
            // SubscribeTimesView has no failure method for it.
            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
