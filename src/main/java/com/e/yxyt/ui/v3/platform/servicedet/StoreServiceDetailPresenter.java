/*
 * Loads a store service's details and its share data with POST requests through CallServer, and
 * passes the parsed entities or the raw failure bodies to a StoreServiceDetailView. Both requests
 * send the auth token as a header and as a form field, along with the caller's params string under
 * the params$$ key. The two calls are independent and can be made in either order.
 */
package com.e.yxyt.ui.v3.platform.servicedet;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.v3.platform.store.StoreDetailsPlatShareEntity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class StoreServiceDetailPresenter {
    private Context context;
    private StoreServiceDetailView detailView;

    public StoreServiceDetailPresenter(Context context, StoreServiceDetailView detailView) {
        this.context = context;
        this.detailView = detailView;
    }

    /**
     * Sends the shop, service and coupon template ids together with the latitude and longitude
     * held in AppController when the call is made.
     */
    public void getShopServiceDetail(int shop_id, int id, int coupon_id, String params) {
        StringRequest request = new StringRequest(Api.PLATFORM_SHOP_SERVICE_DETAIL, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("shop_id",shop_id);
        request.add("service_id",id);
        request.add("lat", AppController.latitude);
        request.add("lng", AppController.longitude);
        request.add("coupon_template_id",coupon_id);
        request.add("params$$",params);

        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // The EntityUtils parse result reaches the view without checks; a failure delivers
                // the raw response body instead.
                detailView.onShopDetailSuccse(EntityUtils.getJsonToBean(response.get(), StoreServiceDetailEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                detailView.onShopDetailFailure(response.get());
            }

            @Override
            public void onFinish(int what) {

            }

            @Override
            public void onStart(int what) {

            }
        });
    }

    /**
     * Sends only the params string, without shop or service ids, and parses the reply into the
     * store package's share entity.
     */
    public void getShopServiceShare(String params) {
        StringRequest request = new StringRequest(Api.PLATFORM_SHOP_SHARE, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("params$$", params);

        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                detailView.onShareEntitySuccse(EntityUtils.getJsonToBean(response.get(), StoreDetailsPlatShareEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                detailView.onShareEntityFailure(response.get());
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
