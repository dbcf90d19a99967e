/*
 * Sends four POST requests for the charging screen and reports each outcome to a
 * SelectChargingView. Each method builds a NoHttp StringRequest carrying the auth token and queues
 * it through CallServer with its own listener. On success the listener parses the body with
 * org.json or fastjson and calls the matching success method. On failure it passes response.get()
 * unparsed to the matching failure method. Apart from the context and view, the presenter keeps no
 * state between calls.
 */
package com.e.yxyt.ui.card.charging;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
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

public class SelectChargingPresenter {

    private Context context;
    private SelectChargingView selectView;

    public SelectChargingPresenter(Context context, SelectChargingView selectView) {
        this.context = context;
        this.selectView = selectView;
    }

    public void getLabels(int cityId, int modelId) {
        StringRequest request = new StringRequest(Api.CAR_LABEL_LIST,RequestMethod.POST);
        // The token goes out both as a header and as a form field; AppController.authToken is read
        // when the request is built, so later requests pick up a changed token.
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("cityId",cityId);
        request.add("car_model_id",modelId);

        // All four requests pass 0 as the what value; each has its own listener, so replies are
        // told apart by listener, not by that number.
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.get());
                    // The body is parsed into a JSONObject, turned back into a string and passed
                    // to EntityUtils.getJsonToList with SelectLabelEntity. A body that is not a
                    // JSON object is only logged, so neither successLabel nor failureLabel is
                    // called.
                    selectView.successLabel(EntityUtils.getJsonToList(jsonObject.toString(),SelectLabelEntity.class));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The failure message is the response body as given, without any parsing.
                selectView.failureLabel(response.get());
            }

            // onStart and onFinish do nothing in every request, so the view hears only about
            // success or failure.
            @Override
            public void onFinish(int what) {

            }

            @Override
            public void onStart(int what) {

            }
        });
    }

    /**
     * Asks for prices for a city, car model and label; the whole body goes to
     * NewSelectChargingEntity without unwrapping a data field.
     */
    public void setSelectCar(int cityId,int carModelId,int labelId){
        StringRequest request = new StringRequest(Api.CAR_PRICE_LIST,RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("cityId",cityId);
        request.add("car_model_id",carModelId);
        request.add("label_id",labelId);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                selectView.successCharging(EntityUtils.getJsonToBean(response.get(), NewSelectChargingEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                selectView.failureCharging(response.get());
            }

            @Override
            public void onFinish(int what) {

            }

            @Override
            public void onStart(int what) {

            }
        });
    }
    //免赔选择
    public void setDeductible(){
        // Only the token is sent; the reply's data object, not the whole body, is mapped to
        // SelectDeductibleEntity and handed to successAgreement.
        StringRequest request = new StringRequest(Api.CAR_DEDUCTIBLE,RequestMethod.POST);
        request.addHeader("Authorization",AppController.authToken);
        request.add("Authorization",AppController.authToken);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                com.alibaba.fastjson.JSONObject object = JSON.parseObject(response.get());
                SelectDeductibleEntity entities = JSON.parseObject(object.getJSONObject("data").toString(), new TypeReference<SelectDeductibleEntity>() {});
                selectView.successAgreement(entities);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                selectView.failureAgreement(response.get());
            }

            @Override
            public void onFinish(int what) {

            }

            @Override
            public void onStart(int what) {

            }
        });

    }
    //创建订单
    public void setOrderAdd(SelectCarOrderEntity carOrderEntity){
        StringRequest request = new StringRequest(Api.CAR_ORDER_ADD,RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        // Fifteen getters of the order entity are copied into form fields under the server's
        // parameter names, read once when the request is built.
        request.add("branchId",carOrderEntity.getBranchId());
        request.add("cityId",carOrderEntity.getCityId());
        request.add("cityName",carOrderEntity.getCityName());
        request.add("car_model_id",carOrderEntity.getCar_model_id());
        request.add("car_id",carOrderEntity.getCar_id());
        request.add("car_life",carOrderEntity.getCar_life());
        request.add("total_life",carOrderEntity.getTotal_life());
        request.add("car_model",carOrderEntity.getCar_model());
        request.add("car_model_name",carOrderEntity.getCar_model_name());
        request.add("car_pic",carOrderEntity.getCar_pic());
        request.add("car_number",carOrderEntity.getCar_number());
        request.add("rent_parking_name",carOrderEntity.getRent_parking_name());
        request.add("price_id",carOrderEntity.getPrice_id());
        request.add("bill_type",carOrderEntity.getBill_type());
        request.add("is_deductibles",carOrderEntity.getIs_deductibles());

        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // As with the deductible request, only the data object is mapped, here to
                // OrderEntity.
                com.alibaba.fastjson.JSONObject object = JSON.parseObject(response.get());
                OrderEntity orderEntity = JSON.parseObject(object.getJSONObject("data").toString(), new TypeReference<OrderEntity>() {});
                selectView.successOrder(orderEntity);

            }

            @Override
            public void onFailed(int what, Response<String> response) {
                selectView.failureOrder(response.get());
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
