/*
 * Loads data for the platform store detail screen and hands results back to a view callback
 * interface. Each public method builds a POST request and queues it through the CallServer
 * singleton. The JSON body of a successful response is parsed into an entity class and passed to
 * the matching success callback. A failure passes the raw response text to the matching failure
 * callback. The three requests share no state beyond the context and view given at construction,
 * so they can be issued in any order.
 */
package com.e.yxyt.ui.v3.platform.store;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class StoreDetailsPlatformPresenter {
    private Context context;
    /**
     * Receiver of every result. Each request reports back through exactly one success or one
     * failure method here.
     */
    private StoreDetailsPlatformView storeDetailsView;

    public StoreDetailsPlatformPresenter(Context context, StoreDetailsPlatformView storeDetailsView) {
        this.context = context;
        this.storeDetailsView = storeDetailsView;
    }

    /**
     * 平台门店详情页
     *
     * @param shopId
     */
    public void getShopDetail(int shopId) {
        // The auth token is sent twice, as an Authorization header and as an "authorization" form
        // field.
        StringRequest getBCRequest = new StringRequest(Api.PLATFORM_SHOP_DETAIL, RequestMethod.POST);
        getBCRequest.addHeader("Authorization", AppController.authToken);
        getBCRequest.add("authorization", AppController.authToken);
        getBCRequest.add("shop_id", shopId);
        // Latitude and longitude are read from AppController at call time, so the request carries
        // whatever position was stored last.
        getBCRequest.add("lat", AppController.latitude);
        getBCRequest.add("lng", AppController.longitude);
        // All three requests pass what = 0. Results are told apart by their separate anonymous
        // listeners, not by that value.
        CallServer.getInstance().add(context, 0, getBCRequest, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The parse result goes to the view unchecked, so the view must cope with whatever
                // getJsonToBean returns for unexpected JSON.
                StoreDetailsPlatformEntity entity = EntityUtils.getJsonToBean(response.get(), StoreDetailsPlatformEntity.class);
                storeDetailsView.onDetailSuccse(entity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // Failures pass the response body as a string rather than a parsed entity.
                storeDetailsView.onDetailFailure(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * 平台门店服务列表
     *
     * @param shopId
     */
    public void getShopServiceList(int shopId) {
        // Same token handling as getShopDetail, but no location fields are sent.
        StringRequest getBCRequest = new StringRequest(Api.PLATFORM_SHOP_SERVICE_LIST, RequestMethod.POST);
        getBCRequest.addHeader("Authorization", AppController.authToken);
        getBCRequest.add("authorization", AppController.authToken);
        getBCRequest.add("shop_id", shopId);
        CallServer.getInstance().add(context, 0, getBCRequest, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                StoreDetailsPlatformServiceListEntity entity = EntityUtils.getJsonToBean(response.get(), StoreDetailsPlatformServiceListEntity.class);
                storeDetailsView.onServiceListSuccse(entity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                storeDetailsView.onServiceListFailure(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * 平台门店分享接口
     *
     * @param json
     */
    public void getShopServiceShare(String json) {
        StringRequest stringRequest = new StringRequest(Api.PLATFORM_SHOP_SHARE, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("authorization", AppController.authToken);
        // Share parameters arrive already serialized and go out as one form field named
        // "params$$".
        stringRequest.add("params$$", json);
        CallServer.getInstance().add(context, 0, stringRequest, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // Parsed share data goes to the view, which can then feed it to
                // StoreShareWXH5Tools.init.
                StoreDetailsPlatShareEntity entity = EntityUtils.getJsonToBean(response.get(), StoreDetailsPlatShareEntity.class);
                storeDetailsView.onShareEntitySuccse(entity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                storeDetailsView.onShareEntityFailure(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
