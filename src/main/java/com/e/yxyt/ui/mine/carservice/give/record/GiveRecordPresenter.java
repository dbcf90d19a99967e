/*
 * Fetches one page of gift records for a status and reports the result to a GiveRecordView.
 * getRecordListData builds a POST request to Api.USER_GIFCARD_LIST and hands it to CallServer. On
 * success the listener turns the response into page info plus a GiveRecordEntity list; on failure
 * it passes the raw body on.
 */
package com.e.yxyt.ui.mine.carservice.give.record;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class GiveRecordPresenter {

    private Context context;
    private GiveRecordView recordView;

    public GiveRecordPresenter(Context context, GiveRecordView recordView) {
        this.context = context;
        this.recordView = recordView;
    }

    public void getRecordListData(int page, int status) {
        StringRequest request = new StringRequest(Api.USER_GIFCARD_LIST, RequestMethod.POST);
        // The auth token is sent twice, as an Authorization header and as a form parameter of the
        // same name.
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("page", page);
        request.add("status", status);
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The same response body is parsed twice: once for the paging info and once for
                // the entity list.
                recordView.successGiveRecord(EntityUtils.PageInfo(response.get()),
                        EntityUtils.getJsonToList(response.get(), GiveRecordEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                recordView.failureGiveRecord(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
