/*
 * Fetches the service-card list and hands the result, or the failure body, back to the
 * ServiceCradV3View given at construction.
 */
package com.e.yxyt.ui.v3.servicecard;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class ServiceCradV3Presenter {
    private Context context;
    private ServiceCradV3View pageView;

    public ServiceCradV3Presenter(Context context, ServiceCradV3View pageView) {
        this.context = context;
        this.pageView = pageView;
    }

    public void getServiceIndex() {
        // 1.创建一个请求对象
        StringRequest request = new StringRequest(Api.AUTO_SERVICE_LIST, RequestMethod.POST);
        // 将载体传给请求对象并发送到服务器
        request.addHeader("Authorization", AppController.authToken);
        // The same token is sent both as an Authorization header and as a request parameter.
        request.add("authorization", AppController.authToken);
        // The request is queued with what 0. On success the response body is parsed into a list of
        // ServiceCradV3Entity objects; on failure the raw body is passed to the view as the error
        // text.
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                pageView.onIndexListSuccse(EntityUtils.getJsonToList(response.get(), ServiceCradV3Entity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                pageView.onIndexFailure(response.get());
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
