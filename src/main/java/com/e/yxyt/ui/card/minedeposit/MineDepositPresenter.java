/*
 * Sends the two deposit requests for the screen and hands their results to a MineDepositView. Both
 * methods POST with the auth token and register a listener with CallServer using code 0. On
 * success the response body is parsed with EntityUtils into the matching entity class; on failure
 * the raw body string is passed on. The start and finish callbacks are left empty.
 */
package com.e.yxyt.ui.card.minedeposit;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class MineDepositPresenter {
    private Context context;
    private MineDepositView mineDepositView;

    public MineDepositPresenter(Context context, MineDepositView mineDepositView) {
        this.context = context;
        this.mineDepositView = mineDepositView;
    }

    public void setMineDeposit() {
        StringRequest request = new StringRequest(Api.CAR_MINE_DEPOSIT, RequestMethod.POST);
        // The token goes both as a header and as a form parameter.
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        // Both requests use code 0, so only the separate listener objects keep their replies
        // apart.
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The parsed entity is passed on as it is, and the activity reads its url,
                // deposits and status.
                mineDepositView.successDeposit(EntityUtils.getJsonToBean(response.get(), MineDepositEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                mineDepositView.failureDeposit(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    public void minePayDeposit(int id) {
        StringRequest request = new StringRequest(Api.CAR_MINE_DEPOSIT_PAY, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        // The id of the tapped deposit row, which the activity stores in car_model_id.
        request.add("car_model_id", id);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                mineDepositView.successDepositPay(EntityUtils.getJsonToBean(response.get(), MineDepositPayEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                mineDepositView.failureDepositPay(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
