/*
 * Fetches one page of the service list at Api.AUTO_SERVICE_HOT_LIST and hands the result to an
 * AutoListV3View. getAutoListV3Index posts the page number through the shared CallServer queue.
 * The listener then sends a parsed success or the raw failure body back to the view.
 */
package com.e.yxyt.ui.v3.autolist;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class AutoListV3Presenter {
    private Context context;
    private AutoListV3View pageView;

    public AutoListV3Presenter(Context context, AutoListV3View pageView) {
        this.context = context;
        this.pageView = pageView;
    }

    public void getAutoListV3Index(int page) {

        StringRequest request = new StringRequest(Api.AUTO_SERVICE_HOT_LIST, RequestMethod.POST);
        // The auth token is sent twice, once as an Authorization header and once as a form field.
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("page", page);
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The same body is parsed twice: once for the paging info and once into
                // AutoListV3Entity rows.
                pageView.onIndexListSuccse(EntityUtils.PageInfo(response.get()), EntityUtils.getJsonToList(response.get(), AutoListV3Entity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The view gets the raw response body, not a parsed message.
                pageView.onIndexFailure(response.get());

            }

            @Override
            public void onFinish(int what) {
            }
        });
    }
}
