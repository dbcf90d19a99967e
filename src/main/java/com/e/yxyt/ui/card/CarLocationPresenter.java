/*
 * Sends the card screen's map and rental requests to the server and hands each result to a
 * CarLocationView. Every public method builds a POST StringRequest for one Api endpoint. It
 * attaches AppController.authToken both as an Authorization header and as a form parameter, then
 * queues the request on the CallServer singleton with request code 0. Success listeners turn the
 * response body into an entity, a list or an int and pass it to the matching success method, and
 * failure listeners pass the raw body to the matching failure method. Beyond the two constructor
 * fields no state is kept, and no method depends on another having run first.
 */
package com.e.yxyt.ui.card;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.card.branchs.CarBranchsEntity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import org.json.JSONObject;

public class CarLocationPresenter {

    /**
     * Passed to CallServer with every request; set once in the constructor and never reassigned.
     */
    private Context context;

    /**
     * Target of every callback; each listener below reports to it through one success method or
     * one failure method.
     */
    private CarLocationView locationView;

    public CarLocationPresenter(Context context, CarLocationView locationView) {
        this.context = context;
        this.locationView = locationView;
    }

    /**
     * Fetches the common car data with no parameters other than the token and delivers it as a
     * single CarCommonEntity.
     */
    public void getCommon() {
        StringRequest nohttp = new StringRequest(Api.CAR_COMMON, RequestMethod.POST);
        // The token is read from the static field at call time, so a token replaced in
        // AppController is used by the next request. It is sent twice, once as a header and once
        // as a body field.
        nohttp.addHeader("Authorization", AppController.authToken);
        nohttp.add("Authorization", AppController.authToken);
        // Request code 0 is shared by every method here, and the listeners ignore the what
        // argument. Each response is therefore told apart by its own listener instance, not by
        // code.
        CallServer.getInstance().add(context, 0, nohttp, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                locationView.successCommons(EntityUtils.getJsonToBean(response.get(), CarCommonEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                locationView.failureCommons(response.get());
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }

    /**
     * Requests map markers for the given position; lat and lng are sent exactly as the strings
     * supplied, with no parsing or range check here.
     */
    public void getListMark(String lat, String lng) {
        StringRequest nohttp = new StringRequest(Api.CAR_LIST_MARK, RequestMethod.POST);
        nohttp.addHeader("Authorization", AppController.authToken);
        nohttp.add("Authorization", AppController.authToken);
        nohttp.add("lat", lat);
        nohttp.add("lng", lng);
        CallServer.getInstance().add(context, 0, nohttp, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                locationView.successMark(EntityUtils.getJsonToBean(response.get(), CarBranchsEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                locationView.failureMark(response.get());
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }

    /**
     * The agreement response is parsed as a list, unlike getCommon and getListMark, which parse a
     * single object.
     */
    public void getAgreement() {
        StringRequest nohttp = new StringRequest(Api.CAR_PROTOCOL, RequestMethod.POST);
        nohttp.addHeader("Authorization", AppController.authToken);
        nohttp.add("Authorization", AppController.authToken);
        CallServer.getInstance().add(context, 0, nohttp, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                locationView.successAgreements(EntityUtils.getJsonToList(response.get(), CarAgreementEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                locationView.failureAgreements(response.get());
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }

    /**
     * Only the top-level code field of this response is read; the rest of the body is ignored.
     */
    public void getProtocolAgree() {
        StringRequest nohttp = new StringRequest(Api.CAR_AGREE, RequestMethod.POST);
        nohttp.addHeader("Authorization", AppController.authToken);
        nohttp.add("Authorization", AppController.authToken);
        CallServer.getInstance().add(context, 0, nohttp, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    JSONObject json = new JSONObject(response.get());
                    // optInt yields 0 when code is absent or not numeric, so the view cannot tell
                    // a missing code from a real 0.
                    locationView.successProtocolAgree(json.optInt("code"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                locationView.failureProtocolAgree(response.get());
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }

    /**
     * branchId is final so the anonymous listener can capture it; cityId, lat and lng are only
     * sent.
     */
    public void getParkingCarList(final int branchId, int cityId, String lat, String lng) {
        StringRequest nohttp = new StringRequest(Api.CAR_PARKING_LIST, RequestMethod.POST);
        nohttp.addHeader("Authorization", AppController.authToken);
        nohttp.add("Authorization", AppController.authToken);
        nohttp.add("branchId", branchId);
        nohttp.add("cityId", cityId);
        nohttp.add("lat", lat);
        nohttp.add("lng", lng);
        CallServer.getInstance().add(context, 0, nohttp, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The requested branchId is passed back with the list, so a reply for branch 7
                // that arrives after branch 9 was requested still reports 7.
                locationView.successParkingCarList(EntityUtils.getJsonToList(response.get(), CarParkingListEntity.class), branchId);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                locationView.failureParkingCarList(response.get());
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }

    /**
     * Both ids are sent as strings under the keys car_id and car_model_id, whatever their type
     * elsewhere.
     */
    public void getParkingCarDepositIsCan(String carId, String carModelId) {
        StringRequest nohttp = new StringRequest(Api.CAR_MINE_DEPOSIT_IS_CAN, RequestMethod.POST);
        nohttp.addHeader("Authorization", AppController.authToken);
        nohttp.add("Authorization", AppController.authToken);
        nohttp.add("car_id", carId);
        nohttp.add("car_model_id", carModelId);
        // This is the only request here queued with true as the fourth argument; the others pass
        // false.
        CallServer.getInstance().add(context, 0, nohttp, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    JSONObject jsonRegister = new JSONObject(response.get());
                    // optJSONObject returns null when "data" is missing or is not an object. The
                    // next line then throws a NullPointerException, which the catch passes to the
                    // view as a failure with the raw body.
                    JSONObject jsonRegisters = jsonRegister.optJSONObject("data");
                    // optInt gives 0 when status is missing, so a data object without status
                    // reaches successDepositIsCan as 0.
                    locationView.successDepositIsCan(jsonRegisters.optInt("status"));
                } catch (Exception e) {
                    e.printStackTrace();
                    // Every parse error lands here, so failureDepositIsCan gets the raw body both
                    // for HTTP failures and for bodies without a usable data object.
                    locationView.failureDepositIsCan(response.get());
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                locationView.failureDepositIsCan(response.get());
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }

    /**
     * Fetches the initial car data with no parameters other than the token and parses it as one
     * CarZoomEntity.
     */
    public void getFirstCarList() {
        StringRequest nohttp = new StringRequest(Api.CAR_FIRST_CITY_LIST, RequestMethod.POST);
        nohttp.addHeader("Authorization", AppController.authToken);
        nohttp.add("Authorization", AppController.authToken);
        CallServer.getInstance().add(context, 0, nohttp, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                locationView.successFirstCar(EntityUtils.getJsonToBean(response.get(), CarZoomEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                locationView.failureFirstCar(response.get());
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }
}
