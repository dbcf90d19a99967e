/*
 * Posts one request for the user's recommend code data and passes the outcome to the view. The
 * auth token is sent both as an Authorization header and as a form field. A successful response is
 * parsed into RecommendCodeEntity, and a failed one hands its response body to showError.
 */
package com.e.yxyt.ui.v3.recommended.recommendcode;

import android.app.Activity;

import com.e.yxyt.api.Api;
import com.e.yxyt.base.basemvp.BasePrensenter;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class RecommendCodePresenter extends BasePrensenter<RecommendCodeView> {

    public RecommendCodePresenter(Activity activity) {
        super(activity);
    }

    /**
     * 获取我的推广码
     */
    public void getRecommendCodeInfoData() {
        StringRequest request = new StringRequest(Api.DISTRIBUTION_LABEL, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        CallServer.getInstance().add(mActivity.get(), 0, request, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                String s = response.get();
                // If parsing throws, the entity stays null and is still delivered. The view's null
                // check then ends the flow without adding any page.
                RecommendCodeEntity recommendCodeEntity = null;
                try {
                    recommendCodeEntity = EntityUtils.getJsonToBean(s, RecommendCodeEntity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mView.successGetRecommendCodeData(recommendCodeEntity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // In RecommendCodeActivity this path hides the tabs and shows only the submit
                // page.
                mView.showError(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
