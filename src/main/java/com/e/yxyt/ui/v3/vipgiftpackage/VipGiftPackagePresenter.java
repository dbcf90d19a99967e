/*
 * Loads the user's gift package list from the server and reports it to the view. Each call sends a
 * new POST with the auth token as both a header and a form field. On success the JSON body is
 * parsed into entities and passed to successGiftPackageList; on failure the raw body goes to
 * failureGiftPackageList. Nothing is cached, so every call fetches again.
 */
package com.e.yxyt.ui.v3.vipgiftpackage;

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

public class VipGiftPackagePresenter {
    private VipGiftPackageView giftPackageView;
    private Context context;
    public VipGiftPackagePresenter(Context context,VipGiftPackageView giftPackageView) {
        this.context = context;
        this.giftPackageView = giftPackageView;
    }

    /**
     * Called on resume and after each pull; overlapping calls each deliver their own result, and
     * because the activity clears its list each time, the last result to arrive wins.
     */
    public void getGiftPackageList(){
        StringRequest giftPackageRequest = new StringRequest(Api.GIFT_PACKAGE_LIST, RequestMethod.POST);
        giftPackageRequest.addHeader("Authorization", AppController.authToken);
        giftPackageRequest.add("Authorization", AppController.authToken);
        CallServer.getInstance().add(context, 0, giftPackageRequest, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                List<VipGiftPackageEntity> giftPackageEntityList = EntityUtils.getJsonToList(response.get(), VipGiftPackageEntity.class);
                giftPackageView.successGiftPackageList(giftPackageEntityList);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The view receives the response body text as its message.
                giftPackageView.failureGiftPackageList(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
