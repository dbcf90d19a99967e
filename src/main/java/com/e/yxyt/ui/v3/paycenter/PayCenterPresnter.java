/*
 * Sends the payment screen's three POST requests, for the method list, for paying with a chosen
 * method and for the upgrade form, and hands each parsed JSON response to the view. Each request
 * carries the auth token both as a header and as a form field, along with the opaque params$$
 * string. Each is queued through CallServer with what value 0. No onFailed handler does anything,
 * so after a failure the view receives no callback.
 */
package com.e.yxyt.ui.v3.paycenter;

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

public class PayCenterPresnter extends BasePrensenter<PayCenterView> {

    public PayCenterPresnter(Activity context) {
        super(context);
    }

    /**
     * 获取支付方式
     */
    public void loadPayMethodsList(String params$$) {

        // The response is parsed into a PayCenterEntity for getPayMethodsList; exceptions from
        // parsing or from the view are caught and logged.
        StringRequest request = new StringRequest(Api.ALl_PAY_CENTER, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("params$$", params$$);

        CallServer.getInstance().add(mActivity.get(), 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    PayCenterEntity data = (PayCenterEntity) EntityUtils.getJsonToBean(response.get(), PayCenterEntity.class);
                    mView.getPayMethodsList(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onFinish(int what) {

            }

            @Override
            public void onStart(int what) {
            }

        });

    }

    /**
     * 去支付
     */
    public void goToPay(String params$$) {

        // The response is parsed into a PaySuccessEntity for OnPayData, with the same
        // catch-and-log handling as the method list.
        StringRequest request = new StringRequest(Api.ALl_PAY_CENTER_PAY, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("params$$", params$$);
        CallServer.getInstance().add(mActivity.get(), 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    PaySuccessEntity data = (PaySuccessEntity) EntityUtils.getJsonToBean(response.get(), PaySuccessEntity.class);
                    mView.OnPayData(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onFinish(int what) {

            }

            @Override
            public void onStart(int what) {
            }

        });

    }

    /**
     * Requests the upgrade payment form for the given window params; the parsed PayUpdataEntity
     * goes to OnUpdataPayData.
     */
    public void goToUpdataPayPay(String params$$) {

        StringRequest request = new StringRequest(Api.PAY_HF_RETURN, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("params$$", params$$);
        CallServer.getInstance().add(mActivity.get(), 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // Parsing and the view call here are not inside a try block, so an exception
                // propagates out of onSucceed.
                PayUpdataEntity data = (PayUpdataEntity) EntityUtils.getJsonToBean(response.get(), PayUpdataEntity.class);
                mView.OnUpdataPayData(data);

            }

            @Override
            public void onFailed(int what, Response<String> response) {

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
