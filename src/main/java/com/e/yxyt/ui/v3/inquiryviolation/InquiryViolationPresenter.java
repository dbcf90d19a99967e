/*
 * Sends the two violation requests as POSTs through CallServer and turns each reply into a call on
 * InquiryViolationView. Both requests carry the auth token from AppController as an Authorization
 * header and again as a form parameter of the same name. On success the response body is parsed
 * with EntityUtils (a list of vehicles, or one records object) and handed to the view; on failure
 * the view gets a no-argument failure call. Both requests use what = 0, and their start and finish
 * callbacks do nothing.
 */
package com.e.yxyt.ui.v3.inquiryviolation;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.List;

public class InquiryViolationPresenter {

    private Context context;
    /**
     * Receives every success or failure result from both requests.
     */
    private InquiryViolationView violationView;

    public InquiryViolationPresenter(Context context, InquiryViolationView violationView) {
        this.context = context;
        this.violationView = violationView;
    }

    /**
     * 查询车辆列表
     */
    public void violationQueryCarList() {
        StringRequest request = new StringRequest(Api.VIOLATION_QUERY_LIST, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);//加token
        // Request code 0 is shared with recordsQueryList; each request has its own listener, so
        // results are not told apart by this code.
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // Whatever getJsonToList returns for the body is passed to the view as it is.
                List<InquiryViolationEntity> jsonToBean = EntityUtils.getJsonToList(response.get(),
                        InquiryViolationEntity.class);
                violationView.successViolationQueryCarList(jsonToBean);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The failed response is not inspected; the view learns only that the call failed.
                violationView.failureViolationQueryCarList();
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }


    /**
     * 车辆违章记录
     */
    public void recordsQueryList(int id, String car_number, String car_code, String car_engine_code,
                                 int car_type, boolean isLoading) {
        StringRequest request = new StringRequest(Api.VIOLATION_RECORDS_LIST, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);//加token
        // These five parameters match the extras that the pager adapter and the show fragment put
        // into the edit screen intent.
        request.add("id", id);
        request.add("car_number", car_number);
        request.add("car_code", car_code);
        request.add("car_engine_code", car_engine_code);
        request.add("car_type", car_type);

        // isLoading goes to CallServer in the same argument slot that violationQueryCarList fills
        // with true.
        CallServer.getInstance().add(context, 0, request, isLoading, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // Parsed as a single object, unlike the car list, which is parsed as a list.
                InquiryViolationQueryRecordsEntity jsonToBean = EntityUtils.getJsonToBean(response.get(),
                        InquiryViolationQueryRecordsEntity.class);
                violationView.successViolationRecords(jsonToBean);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                violationView.failureViolationRecords();
            }

            @Override
            public void onFinish(int what) {

            }
        });

    }


}
