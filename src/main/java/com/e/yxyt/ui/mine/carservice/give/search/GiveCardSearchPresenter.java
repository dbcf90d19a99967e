/*
 * Fetches the full gift service card list with a POST request, parses the response body into
 * GiveCardEntity objects, and hands the list to the view. On failure, the raw response body goes
 * to the view as the error text. The auth token from AppController is sent in two places: as a
 * header and as a form parameter.
 */
package com.e.yxyt.ui.mine.carservice.give.search;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.mine.carservice.give.GiveCardEntity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.List;

public class GiveCardSearchPresenter {
    private Context context;
    private GiveCardSearchView mineView;

    public GiveCardSearchPresenter(Context context, GiveCardSearchView mineView) {
        this.context = context;
        this.mineView = mineView;
    }

    /**
     * 获取全部的服务卡
     */
    public void getGiveCard() {
        StringRequest request = new StringRequest(Api.GIFCARD_SERVICE_LIST, RequestMethod.POST);
        // The same token goes out twice: once as the Authorization header and once as a lowercase
        // form field.
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);

        // 0 is the request's what code. The listener receives it back in every callback.
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The parsed list is passed on as-is.
                List<GiveCardEntity> entityList = EntityUtils.getJsonToList(response.get(), GiveCardEntity.class);
                mineView.successGiveCard(entityList);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The raw response body is passed on as the error text.
                mineView.failureGiveCard(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
