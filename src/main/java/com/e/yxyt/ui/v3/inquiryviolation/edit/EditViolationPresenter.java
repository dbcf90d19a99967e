/*
 * Sends one POST per vehicle operation to the violation query car endpoint and reports the outcome
 * to an EditViolationView. The caller passes op_type to select the operation;
 * EditViolationActivity uses "edit" and "del" on the same URL. The server's "text" field is shown
 * as a toast. Success requires a "data" object in the reply. A network failure, an unparsable
 * reply or a missing "data" object leads to failureEditQueryCar. The context given to the
 * constructor is used both for the request queue and for toasts.
 */
package com.e.yxyt.ui.v3.inquiryviolation.edit;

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

public class EditViolationPresenter {
    private Context context;
    private EditViolationView violationView;

    public EditViolationPresenter(Context context, EditViolationView violationView) {
        super();
        this.context = context;
        this.violationView = violationView;
    }


    /**
     * Builds a form request with all six values plus the token and queues it on the shared
     * CallServer instance with request code 0; the result arrives asynchronously through the
     * listener below.
     */
    public void violationOpCar(String op_type, int id, String car_number, String car_code, String car_engine_code, int car_type) {
        StringRequest request = new StringRequest(Api.VIOLATIONQUERY_CAR_ADD, RequestMethod.POST);
        // The auth token goes out twice, once as a header and once as a form field with the same
        // name.
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("op_type", op_type);
        request.add("id", id);
        request.add("car_number", car_number);
        request.add("car_code", car_code);
        request.add("car_engine_code", car_engine_code);
        request.add("car_type", car_type);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // Any server reply shows its "text" as a toast. If "data" is absent, the optInt
                // call throws and is caught, and the failure callback runs.
                String returnMsg = null;
                try {
                    JSONObject json = new JSONObject(response.get());
                    returnMsg = json.optString("text");
                    MakePToast.showOneToast(context, returnMsg);
                    JSONObject dataObj = json.optJSONObject("data");
                    // The id here shadows the method parameter and carries the id from the reply's
                    // "data" object to the view.
                    int id = dataObj.optInt("id");
                    violationView.successEditQueryCar(id);
                } catch (Exception e) {
                    e.printStackTrace();
                    violationView.failureEditQueryCar();

                }
            }

            // On transport failure no toast is shown; only the view's failure callback runs.
            @Override
            public void onFailed(int what, Response<String> response) {
                violationView.failureEditQueryCar();

            }

            @Override
            public void onFinish(int what) {

            }
        });

    }
}
