/*
 * Sends the two server requests behind CarSearchActivity and reports each outcome through
 * CarSearchView: the branch list for a point and the submission of a chosen return branch. Both
 * send the auth token from AppController as a header and as a form field, and both use request
 * code 0.
 */
package com.e.yxyt.ui.card.search;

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

public class CarSearchPresenter {
    private CarSearchView searchView;
    private Context context;

    public CarSearchPresenter(Context context, CarSearchView searchView) {
        this.context = context;
        this.searchView = searchView;
    }

    /**
     * @param branchId       网点ID
     * @param orderId
     * @param returnCityId
     * @param latitude
     * @param determineLongitude
     */
    public void getReturnListMark(String branchId, String orderId, String returnCityId, String latitude, String determineLongitude) {
        // Posts the search parameters and, on success, reads the "data" object of the JSON reply
        // into a CarSearchEntity for successMark. A failure passes the raw response body to
        // failureMark.
        StringRequest request = new StringRequest(Api.CAR_RETURN_PARKING_LIST, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("branchId", branchId);
        request.add("orderId", orderId);
        request.add("cityId", returnCityId);
        request.add("lat", latitude);
        request.add("lng", determineLongitude);
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                String responseStr = response.get();
                JSONObject jsonObject = JSON.parseObject(responseStr);
                String data = jsonObject.getJSONObject("data").toString();
                CarSearchEntity object = JSON.parseObject(data, new TypeReference<CarSearchEntity>() {
                });
                searchView.successMark(object);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                searchView.failureMark(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * Submits the chosen branch for the order. The body of a successful reply is not read; the
     * view simply receives 200.
     */
    public void getReturnParking(String orderId, String branchId) {
        StringRequest request = new StringRequest(Api.CAR_RETURN_PARKING, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("orderId", orderId);
        request.add("branchId", branchId);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                searchView.successReturnPaking(200);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                searchView.failureReturnPaking(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

}
