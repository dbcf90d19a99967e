/*
 * Fetches one violation's details for a screen. getPeccancyPay posts the id with the session
 * token, then the listener parses the reply and reports it through the view callbacks.
 */
package com.e.yxyt.ui.card.peccancy.pay;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class PeccancyPayPresenter {
    private Context context;
    private PeccancyPayView peccancyView;

    public PeccancyPayPresenter(Context context, PeccancyPayView peccancyView) {
        this.context = context;
        this.peccancyView = peccancyView;
    }

    public void getPeccancyPay(int violation_id) {
        StringRequest request = new StringRequest(Api.CAR_VIOLATION_INFO, RequestMethod.POST);
        // The token is sent twice, as an HTTP header and as a request parameter of the same name.
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("violation_id", violation_id);

        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The body must be a JSON object containing a "data" object; only that inner
                // object is mapped onto the entity.
                JSONObject obj = JSON.parseObject(response.get());
                PeccancyPayEntity peccancyEntity = JSON.parseObject(obj.getJSONObject("data").toString(),
                        new TypeReference<PeccancyPayEntity>() {
                        });
                peccancyView.successPeccancy(peccancyEntity);

            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // On failure, the raw response text is passed on unparsed.
                peccancyView.failurePeccancy(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }


}
