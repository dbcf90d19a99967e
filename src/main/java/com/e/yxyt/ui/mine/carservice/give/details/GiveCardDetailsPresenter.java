/*
 * Fetches the gift card detail for one consume order with a POST request and hands the result to
 * the view. The auth token is sent both as the Authorization header and as a form parameter. A
 * non-null success body is parsed into GiveCardDetailsEntity and passed to successDetail, and a
 * failure passes the raw body, which may be null, to failureDetail.
 */
package com.e.yxyt.ui.mine.carservice.give.details;

import android.content.Context;
import android.util.Log;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class GiveCardDetailsPresenter {

    private Context context;
    private GiveCardDetailsView mineView;

    public GiveCardDetailsPresenter(Context context, GiveCardDetailsView mineView) {
        this.context = context;
        this.mineView = mineView;
    }

    public void getGiveDetail(int consume_order_id) {

        StringRequest request = new StringRequest(Api.GIFCARD_CONFIG_DETAIL, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("consume_order_id", consume_order_id);
        Log.e("consume_order_id", "-2-" + consume_order_id);

        // The request is queued through CallServer with what set to 0, and results come back
        // through this listener.
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
                Log.e("=====", "开始请求");

            }

            @Override
            public void onSucceed(int i, Response<String> response) {
                // A null success body returns early, so the view gets neither successDetail nor
                // failureDetail.
                if (response.get() == null)
                    return;
                Log.e("=====", response.get());
                mineView.successDetail(EntityUtils.getJsonToBean(response.get(), GiveCardDetailsEntity.class));
            }

            @Override
            public void onFailed(int i, Response<String> response) {
                mineView.failureDetail(response.get());
                // String.valueOf keeps this log call from receiving null when the failure body is
                // missing.
                Log.e("=====", String.valueOf(response.get()));
            }

            @Override
            public void onFinish(int what) {

            }
        });


    }
}
