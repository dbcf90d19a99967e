/*
 * Sends address requests through the shared CallServer queue and reports to a SelectAddrView.
 * getAddrList posts with only the auth token and parses the reply into a list of SelectAddrEntity.
 * getAddrUptate posts the order id with the chosen address fields. Both send the token as a header
 * and as a form field, use request tag 0, and pass true in CallServer's fourth argument. On
 * failure both return the raw response body to the view.
 */
package com.e.yxyt.ui.mall.selectaddr;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class SelectAddrPresenter {
    private SelectAddrView aView;
    private Context context;

    public SelectAddrPresenter(Context context, SelectAddrView aView) {
        this.context = context;
        this.aView = aView;
    }

    /**
     * A success that carries an empty array yields an empty list, which then clears the screen's
     * list.
     */
    public void getAddrList() {
        StringRequest request = new StringRequest(Api.MALL_ADDR_LIST, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                aView.successAddrList(EntityUtils.getJsonToList(response.get(), SelectAddrEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                aView.failureAddrList(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * The id argument is sent as community_id, while orderId is what goes out under the "id" key.
     */
    public void getAddrUptate(int orderId, int type, int id, String name, String mobile, String address) {
        StringRequest request = new StringRequest(Api.MALL_ADDR_UPDATE, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("id", orderId);
        request.add("type", type);
        request.add("community_id", id);
        request.add("name", name);
        request.add("mobile", mobile);
        request.add("address", address);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The response body is not read here, and success is reported with a fixed 200.
                aView.successAddrUptate(200);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                aView.failureAddrUptate(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

}
