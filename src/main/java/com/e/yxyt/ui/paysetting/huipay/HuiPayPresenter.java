/*
 * Sends the screen's two network requests and reports their results to HuiPayView. Both build POST
 * StringRequests that carry AppController.authToken as a header and as a parameter, and hand them
 * to CallServer. On success, the response body is parsed with EntityUtils and passed to the view;
 * on failure, the raw response text is passed on. getDensityCard leads to getCardListOK, and
 * getCommit leads to payCommitOk. The presenter keeps no state between calls.
 */
package com.e.yxyt.ui.paysetting.huipay;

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

public class HuiPayPresenter {

    private HuiPayView huiPayView;
    private Context context;

    public HuiPayPresenter(Context context, HuiPayView huiPayView) {
        this.context = context;
        this.huiPayView = huiPayView;
    }

    //获取支付卡类型
    public void getDensityCard() {
        StringRequest stringRequest = new StringRequest(Api.PAY_CARD_LIST, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("authorization", AppController.authToken);
        CallServer.getInstance().add(context, 0, stringRequest, false, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                String result = response.get();
                // The body is read as a JSON array of HuiPayCardEntity.
                List<HuiPayCardEntity> list = EntityUtils.getJsonToList(result, HuiPayCardEntity.class);
                huiPayView.getCardListOK(list);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                huiPayView.getCardListNo(response.get());
            }

            @Override
            public void onStart(int what) {

            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    //提交网络请求
    public void getCommit(String mobile, String name, int card_id, String card_value) {
        StringRequest stringRequest = new StringRequest(Api.PAY_COMMIT, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("authorization", AppController.authToken);
        stringRequest.add("mobile", mobile);
        stringRequest.add("name", name);
        // Sent as a number. The activity passes 1 when no type was picked.
        stringRequest.add("card_id", card_id);
        stringRequest.add("card_value", card_value);
        CallServer.getInstance().add(context, 0, stringRequest, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                String result = response.get();
                // The body is read as a single HuiPayCommitEntity object.
                HuiPayCommitEntity commitEntity = EntityUtils.getJsonToBean(result, HuiPayCommitEntity.class);
                huiPayView.payCommitOk(commitEntity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                huiPayView.payCommitNo(response.get());
            }

            @Override
            public void onStart(int what) {

            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

}
