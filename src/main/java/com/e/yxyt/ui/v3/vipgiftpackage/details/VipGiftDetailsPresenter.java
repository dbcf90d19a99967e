/*
 * Sends the two gift package requests, details and activation, and reports each outcome to a
 * VipGiftDetailsView. Both methods build a POST request that carries the auth token and the
 * package id, queue it through CallServer with what code 0, and hand the response body to the
 * view. Details are mapped into a VipGiftDetailsEntity, while activation reads only the id inside
 * the response's data object.
 */
package com.e.yxyt.ui.v3.vipgiftpackage.details;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import org.json.JSONObject;

public class VipGiftDetailsPresenter {
    private Context context;
    private VipGiftDetailsView detailsView;

    public VipGiftDetailsPresenter(Context context, VipGiftDetailsView detailsView) {
        this.context = context;
        this.detailsView = detailsView;
    }

    public void getGiftPackageDetails(int id) {
        StringRequest request;
        request = new StringRequest(Api.GIFT_PACKAGE_DETAIL, RequestMethod.POST);
        // The token is sent twice, as an Authorization header and as a form parameter of the same
        // name; AppController.authToken is read when the call is made, so a changed token applies
        // to the next request.
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);

        request.add("id", id);

        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The whole body is mapped onto the entity, and the view receives whatever the
                // mapper returns.
                VipGiftDetailsEntity entity = EntityUtils.getJsonToBean(response.get(), VipGiftDetailsEntity.class);
                detailsView.successGiftDetails(entity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // Failure passes the response body text on to the view unchanged.
                detailsView.failureGiftDetails(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    public void getGiftPackageActivate(int id) {
        StringRequest request;
        request = new StringRequest(Api.GIFT_PACKAGE_ACTIVATE, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);

        request.add("id", id);

        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // If the body is not JSON or has no "data" object, an exception is thrown here.
                // The catch prints it and reports the raw body to the view as a failure.
                try {
                    JSONObject jsonObject = new JSONObject(response.get());
                    JSONObject data = jsonObject.optJSONObject("data");
                    // optInt returns 0 when data has no usable id, so a missing id reaches the
                    // view as 0 rather than failing.
                    int package_id = data.optInt("id");
                    detailsView.successGiftTake(package_id);
                } catch (Exception e) {
                    e.printStackTrace();
                    detailsView.failureGiftTake(response.get());
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                detailsView.failureGiftTake(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
