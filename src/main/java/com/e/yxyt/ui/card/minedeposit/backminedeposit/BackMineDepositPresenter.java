/*
 * Sends the four POST requests of the deposit-refund screen and reports each result to a
 * BackMineDepositView. Each method builds a StringRequest for one Api endpoint, attaches
 * AppController.authToken as both a header and a parameter, and queues it on CallServer with what
 * 0. Deposit info and common state are parsed into entities; refund and cancel responses yield
 * only their "code" value. Failures pass the raw response body. getCommon passes false as
 * CallServer's fourth argument, while the other three pass true.
 */
package com.e.yxyt.ui.card.minedeposit.backminedeposit;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.card.CarCommonEntity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import org.json.JSONObject;

public class BackMineDepositPresenter {
    /**
     * Passed to CallServer with each request; it is held for the presenter's lifetime.
     */
    private Context                 context;
    private BackMineDepositView backMineDepositView;

    public BackMineDepositPresenter(Context context, BackMineDepositView backMineDepositView) {
        this.context = context;
        this.backMineDepositView = backMineDepositView;
    }

    public void setBackMineDeposit() {
        StringRequest request = new StringRequest(Api.CAR_MINE_DEPOSIT_INFO, RequestMethod.POST);
        // The same token goes out twice: once as the Authorization header and once as a request
        // parameter with the same name.
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        // Every request uses what 0, but each has its own listener, so results are told apart by
        // listener rather than by that id.
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // The view receives whatever EntityUtils returns for the body; no check is made
                // here before successBackDeposit runs.
                BackMineDepositEntity entity = EntityUtils.getJsonToBean(response.get(), BackMineDepositEntity.class);
                backMineDepositView.successBackDeposit(entity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The failure callback gets the raw response body as its message.
                backMineDepositView.failureBackDeposit(response.get());
            }

            @Override
            public void onFinish(int what) {
            }

            @Override
            public void onStart(int what) {
            }
        });
    }

    public void getCommon() {
        StringRequest request = new StringRequest(Api.CAR_COMMON, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                CarCommonEntity entity = EntityUtils.getJsonToBean(response.get(), CarCommonEntity.class);
                backMineDepositView.successCommons(entity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                backMineDepositView.failureCommons(response.get());
            }

            @Override
            public void onFinish(int what) {
            }

            @Override
            public void onStart(int what) {
            }
        });
    }

    public void setRefundDeposit() {
        StringRequest request = new StringRequest(Api.CAR_MINE_DEPOSIT_REFUND, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // The body is parsed as a JSON object, and optInt yields 0 when "code" is absent.
                try {
                    JSONObject jsonObject = new JSONObject(response.get());
                    backMineDepositView.successBackRefund(jsonObject.optInt("code"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                backMineDepositView.failureBackRefund(response.get());
            }

            @Override
            public void onFinish(int what) {
            }

            @Override
            public void onStart(int what) {
            }
        });
    }

    public void setRefundDepositCancel() {
        StringRequest request = new StringRequest(Api.CAR_MINE_DEPOSIT_REFUND_CANCEL, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // Same handling as the refund response: the code is read with optInt, and a parse
                // failure only prints the stack trace, with no view callback.
                try {
                    JSONObject jsonObject = new JSONObject(response.get());
                    backMineDepositView.successBackRefundCancel(jsonObject.optInt("code"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                backMineDepositView.failureBackRefundCancel(response.get());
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
