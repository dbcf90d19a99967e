/*
 * Sends the add-car request for the violation query and reports the outcome to an
 * AddViolationView. violationOpCar posts the car's details together with the auth token. The
 * network callback shows the server's message, then calls success with the returned id or calls
 * failure.
 */
package com.e.yxyt.ui.v3.inquiryviolation.add;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.widget.MakePToast;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import org.json.JSONObject;

public class AddViolationPresenter {
    /**
     * Used both for the network queue and for showing toasts.
     */
    private Context context;
    private AddViolationView addViolationView;

    public AddViolationPresenter(Context context, AddViolationView addViolationView) {
        this.context = context;
        this.addViolationView = addViolationView;
    }

    //    新增违章查询车辆
    public void violationOpCar(String op_type, int id, String car_number, String car_code, String car_engine_code, int car_type) {
        StringRequest stringRequest = new StringRequest(Api.VIOLATIONQUERY_CAR_ADD, RequestMethod.POST);
        // The token is sent both in the Authorization header and as a form field of the same name.
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);
        stringRequest.add("op_type", op_type);
        // AddViolationActivity passes 0 here together with op_type "add".
        stringRequest.add("id", id);

        stringRequest.add("car_number", car_number);
        stringRequest.add("car_code", car_code);
        stringRequest.add("car_engine_code", car_engine_code);
        stringRequest.add("car_type", car_type);

        // 0 is the what value given for this request; the reply arrives through the listener
        // below.
        CallServer.getInstance().add(context, 0, stringRequest, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    // The reply's text is toasted first. A reply that is not JSON or has no data
                    // object ends in the catch, which reports a failure to the view.
                    JSONObject jsonObject = new JSONObject(response.get());
                    MakePToast.showOneToast(context, jsonObject.optString("text"));
                    JSONObject jsonObjectData = jsonObject.optJSONObject("data");
                    // optInt yields 0 when the data object has no id, so success still fires, with
                    // id 0.
                    addViolationView.successAddQueryCar(jsonObjectData.optInt("id"));
                } catch (Exception e) {
                    e.printStackTrace();
                    addViolationView.failureAddQueryCar();
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // Request failures end here without showing the server's message, unlike the
                // parsed path above.
                addViolationView.failureAddQueryCar();
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

}
