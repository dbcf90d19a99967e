/*
 * Sends the two car requests over CallServer and reports back through LoveCarView.
 * getMyLoveCarList posts for the user's cars and delivers a parsed LoveCarEntity list. setAddCar
 * posts one car's fields and delivers the id from the reply. Both attach AppController.authToken,
 * pass request code 0 and give each call its own listener, so the two replies never need to be
 * told apart. Failures pass the raw response body on unchanged.
 */
package com.e.yxyt.ui.v3.addcar.love;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import org.json.JSONObject;

import java.util.List;

/**
 * 我的爱车Presenter同时也是添加车辆Presenter
 */
public class LoveCarPresenter {

    private Context context;
    private LoveCarView loveCarView;

    public LoveCarPresenter(Context context, LoveCarView loveCarView) {
        this.context = context;
        this.loveCarView = loveCarView;
    }

    public void getMyLoveCarList() {
        StringRequest request = new StringRequest(Api.CAR_MY_LIST, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        // The token goes out twice, once as the Authorization header and once as an authorization
        // form field.
        request.add("authorization", AppController.authToken);

        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // The whole body goes to EntityUtils.getJsonToList as a list of LoveCarEntity.
                // Unlike setAddCar, this path reads no data field.
                List<LoveCarEntity> list = EntityUtils.getJsonToList(response.get(), LoveCarEntity.class);
                loveCarView.onLoveCarSuccse(list);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                loveCarView.onLoveCarFailure(response.get());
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
     * op_type and every car field are posted as given, with no check here. id and is_default are
     * added as ints.
     */
    public void setAddCar(String op_type, int id, String brand_ids, String brand_names, String brand_icon, String car_number,
                          String car_engine_code, String car_code, String driving_License_pic, String register_date,
                          int is_default) {
        StringRequest request = new StringRequest(Api.SELECT_CAR_ADD_OP, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("op_type", op_type);
        request.add("id", id);
        request.add("brand_ids", brand_ids);
        request.add("brand_names", brand_names);
        request.add("brand_icon", brand_icon);
        request.add("car_number", car_number);
        request.add("car_engine_code", car_engine_code);
        request.add("car_code", car_code);
        request.add("driving_License_pic", driving_License_pic);
        request.add("register_date", register_date);
        request.add("is_default", is_default);

        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    // The reply must hold a "data" object. If it is absent, dataObject is null and
                    // the exception is caught here. In that case the raw body goes to
                    // onAddCarFailure. A missing "id" gives 0.
                    JSONObject object = new JSONObject(response.get());
                    JSONObject dataObject = object.optJSONObject("data");
                    loveCarView.onAddCarSuccse(dataObject.optInt("id"));
                } catch (Exception e) {
                    // Any parse error, including a body that is not JSON, is logged and then
                    // reported as an add failure with the raw body.
                    e.printStackTrace();
                    loveCarView.onAddCarFailure(response.get());
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // A failed request also ends in onAddCarFailure, so the view has one failure path
                // for both cases.
                loveCarView.onAddCarFailure(response.get());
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
