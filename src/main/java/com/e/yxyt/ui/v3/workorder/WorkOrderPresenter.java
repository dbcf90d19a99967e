/*
 * Fetches one work order and hands the result to a WorkOrderView. getWorkOrder builds a POST to
 * Api.SERVICE_PROCESS_RECORD_D and queues it on the shared CallServer. On success it maps the body
 * to WorkOrderEntity and also passes the raw body on.
 */
package com.e.yxyt.ui.v3.workorder;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

/**
 * Loads one work order of the status centre (SERVICE_PROCESS_RECORD_D) by its record id.
 */
public class WorkOrderPresenter {
    private Context context;
    private WorkOrderView workOrderView;

    public WorkOrderPresenter(Context context, WorkOrderView workOrderView) {
        this.context = context;
        this.workOrderView = workOrderView;
    }

    public void getWorkOrder(int record_id) {
        StringRequest request = new StringRequest(Api.SERVICE_PROCESS_RECORD_D, RequestMethod.POST);
        // The token goes both in the Authorization header and as an authorization form field. It
        // is read from AppController.authToken when the call is made, so a token set later is used
        // on the next call.
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("record_id", record_id);
        // The callbacks ignore what, so every request from here uses 0 and replies cannot be told
        // apart by it.
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // response.get() is read twice, once for mapping and once raw, and the view
                // receives both values.
                workOrderView.successWorkOrder(EntityUtils.getJsonToBean(response.get(), WorkOrderEntity.class), response.get());
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // On failure, only the response's body string reaches the view.
                workOrderView.failureWorkOrder(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
