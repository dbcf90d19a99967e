/*
 * Loads the expired service card list for the page. getServiceIndex posts to
 * Api.SERVICE_EXPIRE_LIST with the stored auth token. On success it parses the response body into
 * ServiceCardHistoryEntity objects and hands them to onIndexListSuccse; on failure it passes the
 * raw response body to onIndexFailure.
 */
package com.e.yxyt.ui.v3.servicecard.history;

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

public class ServiceCardHistoryPresenter {
    private ServiceCardHistoryView pageView;
    private Context context;

    public ServiceCardHistoryPresenter(Context context, ServiceCardHistoryView pageView) {
        this.context = context;
        this.pageView = pageView;
    }

    public void getServiceIndex() {
        StringRequest stringRequest = new StringRequest(Api.SERVICE_EXPIRE_LIST, RequestMethod.POST);
        // The same token is sent twice, as an Authorization header and as an authorization form
        // field.
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("authorization", AppController.authToken);
        // 0 is the request code echoed back as what in every callback below.
        CallServer.getInstance().add(context, 0, stringRequest, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The whole body is treated as a JSON array of entities.
                List<ServiceCardHistoryEntity> historyEntityList = EntityUtils.getJsonToList(response.get(), ServiceCardHistoryEntity.class);
                pageView.onIndexListSuccse(historyEntityList);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                pageView.onIndexFailure(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
