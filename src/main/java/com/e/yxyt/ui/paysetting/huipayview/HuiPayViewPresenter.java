/*
 * Fetches the 汇付 collection details for a HuiPayViewView. getToPayInfo posts to Api.PAY_TO_INFO
 * through the shared CallServer instance. On success it turns the JSON body into a
 * HuiPayViewEntity and hands it to getToPayInfoOK; on failure the raw body goes to getToPayInfoNo.
 */
package com.e.yxyt.ui.paysetting.huipayview;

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
 * 汇付收款presenter
 */

public class HuiPayViewPresenter {

    private HuiPayViewView huiPayView;
    private Context context;

    public HuiPayViewPresenter(Context context, HuiPayViewView huiPayView) {
        this.context = context;
        this.huiPayView = huiPayView;
    }

    /**
     * 获取汇付收款详情
     */
    public void getToPayInfo() {
        StringRequest requestHead = new StringRequest(Api.PAY_TO_INFO, RequestMethod.POST);
        // The token is sent twice, as an Authorization header and as an authorization form
        // parameter, and both read AppController.authToken at call time.
        requestHead.addHeader("Authorization", AppController.authToken);
        requestHead.add("authorization", AppController.authToken);
        // Request code 0 comes back as what in each callback, and this listener ignores it.
        CallServer.getInstance().add(context, 0, requestHead, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The whole response body string is parsed into HuiPayViewEntity before the view
                // is called.
                HuiPayViewEntity huiPayViewEntity = EntityUtils.getJsonToBean(response.get(), HuiPayViewEntity.class);
                huiPayView.getToPayInfoOK(huiPayViewEntity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                huiPayView.getToPayInfoNo(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
