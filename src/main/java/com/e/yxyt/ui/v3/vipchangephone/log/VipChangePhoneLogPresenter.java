/*
 * Fetches one page of change-phone records and hands the result to the VipChangePhoneLogView given
 * at construction. On success, the reply body is turned into a list of VipChangePhoneLogEntity by
 * EntityUtils.getJsonToList. A failed request calls failureChangeSubmit, which the log activity
 * uses to undo its page increment.
 */
package com.e.yxyt.ui.v3.vipchangephone.log;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class VipChangePhoneLogPresenter {

    private Context context;
    private VipChangePhoneLogView logView;

    public VipChangePhoneLogPresenter(Context context, VipChangePhoneLogView logView) {
        this.context = context;
        this.logView = logView;
    }

    public void setChangeList(int page) {
        StringRequest request = new StringRequest(Api.CHANG_MOBILE_LIST, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        // The page is sent exactly as given; the log activity starts at 1 and raises it by one for
        // each load-more.
        request.add("page", page);
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                logView.successChangeSubmit(EntityUtils.getJsonToList(response.get(), VipChangePhoneLogEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                logView.failureChangeSubmit();
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }


}
