/*
 * Fetches one consumption order's details over HTTP and passes the parsed result or the failure
 * body to a ConsumeDetailsView. getConsumeDetail builds a POST request and hands it to CallServer
 * together with a listener. The listener's success path unwraps the response's data object into a
 * ConsumeDetalsEntity.
 */
package com.e.yxyt.ui.consume.log.details;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class ConsumeDetalsPresenter {

    private Context context;
    private ConsumeDetailsView detailsView;

    public ConsumeDetalsPresenter(Context context, ConsumeDetailsView detailsView) {
        this.context = context;
        this.detailsView = detailsView;
    }

    /**
     * 消费记录详情
     */
    public void getConsumeDetail(int consume_order_id) {
        String url = Api.USER_CONSUME_DETAIL;
        StringRequest request = new StringRequest(url, RequestMethod.POST);
        // The auth token goes out twice, as an Authorization header and as an authorization form
        // parameter.
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("consume_order_id", consume_order_id);

        // The value 0 is passed as the request's what value and comes back in each listener
        // method, and this listener is the only route back to the view.
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // The body's data object is turned back into a string and parsed again with a
                // TypeReference, so only that inner object maps onto ConsumeDetalsEntity.
                String data = JSON.parseObject(response.get()).getJSONObject("data").toString();
                ConsumeDetalsEntity consumeDetalsEntity= JSON.parseObject(data,new TypeReference<ConsumeDetalsEntity>(){});
                detailsView.onDetailsSuccse(consumeDetalsEntity);

            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The raw response body, not a parsed message, becomes the failure text.
                detailsView.onDetailsFailure(response.get());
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
