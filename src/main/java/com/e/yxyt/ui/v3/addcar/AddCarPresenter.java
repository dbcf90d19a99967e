/*
 * Sends the add-car screen's four POST requests through CallServer and reports results to an
 * AddCarView. Every request carries AppController.authToken twice: as an Authorization header and
 * as a form field. That field is named lowercase authorization for the car save and capitalized
 * Authorization for the other three. On success, the save and token calls each pull one value out
 * of the JSON data object, the licence parse maps the whole body to AddCarScanEntity, and the
 * config call passes an enable number. Only the save and token calls report failures; the other
 * two ignore onFailed.
 */
package com.e.yxyt.ui.v3.addcar;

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

public class AddCarPresenter {

    /**
     * Receives every result and must be non-null, since the callbacks call it without a check.
     */
    private AddCarView addCarView;

    private Context context;

    /**
     * The context is handed to CallServer with each request, and the view is kept for the
     * callbacks.
     */
    public AddCarPresenter(Context context,AddCarView addCarView){
        this.context=context;
        this.addCarView=addCarView;
    }


    /**
     * @param op_type          操作类型
     * @param id               车辆ID
     * @param car_number       车牌号码
     * @param car_engine_code  发动机号
     * @param car_code         车架号
     * @param drivingLicnePic    行驶证照片
     */
    public void setAddCar(String op_type,int id,String brand_ids,String brand_names,String brand_icon,String car_number,String car_engine_code,String car_code,String drivingLicnePic,String registerDate,int is_default) {
        // Each argument becomes one form field of the same request, and is_default and id are sent
        // as numbers.
        StringRequest stringRequest = new StringRequest(Api.SELECT_CAR_ADD_OP, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("authorization", AppController.authToken);
        stringRequest.add("op_type", op_type);
        stringRequest.add("id", id);
        stringRequest.add("brand_ids", brand_ids);
        stringRequest.add("brand_names", brand_names);
        stringRequest.add("brand_icon", brand_icon);
        stringRequest.add("car_number", car_number);
        stringRequest.add("car_engine_code", car_engine_code);
        stringRequest.add("car_code", car_code);
        stringRequest.add("driving_License_pic", drivingLicnePic);
        stringRequest.add("register_date", registerDate);
        stringRequest.add("is_default", is_default);
        // Every call in this presenter uses request id 0, so the what argument cannot tell the
        // callbacks apart. This call passes false as the fourth argument, while the other three
        // pass true.
        CallServer.getInstance().add(context, 0, stringRequest, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    // Only data.id is read from the reply. If the body is not JSON or has no data
                    // object, the exception is caught and printed, and onAddCarFailure gets the
                    // raw response body.
                    JSONObject json = new JSONObject(response.get());
                    JSONObject jsonData = json.optJSONObject("data");
                    // optInt yields 0 when id is missing or not a number, so onAddCarSuccse can
                    // receive 0 for a reply that parsed.
                    addCarView.onAddCarSuccse(jsonData.optInt("id"));
                } catch (Exception e) {
                    e.printStackTrace();
                    addCarView.onAddCarFailure(response.get());
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                addCarView.onAddCarFailure(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }


    /**
     * Requests an upload token. The result arrives through successUptoken, or through
     * failureUptoken with the raw body.
     */
    public void setUptoken(){
        StringRequest stringRequest = new StringRequest(Api.CAR_UPTOKEN, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);

        CallServer.getInstance().add(context, 0, stringRequest, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    JSONObject json = new JSONObject(response.get());
                    JSONObject jsonData = json.optJSONObject("data");
                    // A missing uptoken field yields an empty string, not null. A missing data
                    // object is caught and printed, and failureUptoken gets the raw response body.
                    addCarView.successUptoken(jsonData.optString("uptoken"));
                } catch (Exception e) {
                    e.printStackTrace();
                    addCarView.failureUptoken(response.get());
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                addCarView.failureUptoken(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * Sends an image URL to be read as a driving licence. The reply body is mapped to
     * AddCarScanEntity and passed on, but a failed request produces no callback at all.
     */
    public void setDrivingLicense(String url){
        StringRequest stringRequest = new StringRequest(Api.CAR_LICENSE_PARSE, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);
        stringRequest.add("imgUrl", url);

        CallServer.getInstance().add(context, 0, stringRequest, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // Whatever EntityUtils.getJsonToBean returns for the body goes to onAddCarScan
                // without a check.
                addCarView.onAddCarScan(EntityUtils.getJsonToBean(response.get(),AddCarScanEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * Fetches data.enable and passes it to successEnable. Neither bad JSON nor a failed request
     * reaches the view; the exception is only printed.
     */
    public void setDrivingLicenseConfig(){
        StringRequest stringRequest = new StringRequest(Api.CAR_DRIVINGLICENSE, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);

        CallServer.getInstance().add(context, 0, stringRequest, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    JSONObject json = new JSONObject(response.get());
                    JSONObject jsonData = json.optJSONObject("data");
                    // optInt gives 0 when enable is missing or not numeric, so the view sees 0 in
                    // that case too.
                    addCarView.successEnable(jsonData.optInt("enable"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

}
