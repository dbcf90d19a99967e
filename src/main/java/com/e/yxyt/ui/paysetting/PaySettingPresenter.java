/*
 * Sends the pay-settings requests for a PaySettingView: each method posts the auth token to one
 * endpoint through CallServer and reports the outcome to the view on the matching callback.
 * getPayCofig parses the reply into PaySettingEntity or passes the raw failure body on.
 * getPayBlanceCancel hands over the reply's numeric "code" field; getPayBlanceOpen only sends its
 * request.
 */
package com.e.yxyt.ui.paysetting;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import org.json.JSONObject;

public class PaySettingPresenter {
    /**
     * Passed to CallServer with every request.
     */
    private Context context;
    /**
     * Receives every result and failure this presenter reports.
     */
    private PaySettingView detailView;

    public PaySettingPresenter(Context context, PaySettingView detailView) {
        this.context = context;
        this.detailView = detailView;
    }

    //获取支付配置信息
    public void getPayCofig() {
        // Same token header plus form field as the other requests.
        StringRequest request = new StringRequest(Api.PAY_INFO_COFIG, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                detailView.PayCofigOk(EntityUtils.getJsonToBean(response.get(), PaySettingEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The failure callback gets the raw response body text, not a parsed message.
                detailView.PayCofigNo(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
    //开通免密支付
    public void getPayBlanceOpen() {
        // Its listener methods are empty, so nothing is reported to detailView for this request.
        StringRequest request = new StringRequest(Api.PAY_NOPWD_BLANCE_OPEN, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {

            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
    //取消开通免密支付
    public void getPayBlanceCancel() {
        StringRequest request = new StringRequest(Api.PAY_NOPWD_BLANCE_CANCEL, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    // optInt yields 0 when "code" is missing or not numeric; a body that is not a
                    // JSON object throws, is caught and printed, and the view is not called.
                    JSONObject jsonObject = new JSONObject(response.get());
                    detailView.PayBlanceCancelOk(jsonObject.optInt("code"));
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // As with the config call, the raw response body goes to the view.
                detailView.PayBlanceCancelNo(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
