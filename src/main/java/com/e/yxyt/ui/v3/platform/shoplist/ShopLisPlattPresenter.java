/*
 * Sends two POST requests through the shared CallServer queue and hands the parsed replies to a
 * ShopLisPlattView. One fetches a page of shops filtered by name, city, category, service and sort
 * type; the other fetches the filter conditions. Both send the AppController auth token as a
 * header and a form field, along with the stored latitude and longitude. Shop-list replies pass
 * through the restarts check, while condition replies are always delivered.
 */
package com.e.yxyt.ui.v3.platform.shoplist;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class ShopLisPlattPresenter {

    private Context context;
    private ShopLisPlattView shopLisPlattView;
    /**
     * Counts the shop-list requests for page 1, each of which restarts the list. A reply to a
     * request sent before the latest restart belongs to the earlier list and is dropped.
     */
    private int restarts;

    /**
     * Every callback from both requests goes to the view given here, and context is passed to
     * CallServer with each request.
     */
    public ShopLisPlattPresenter(Context context,ShopLisPlattView shopLisPlattView){
        this.context=context;
        this.shopLisPlattView=shopLisPlattView;
    }
    /*
    * 平台门店列表*/
    public void getPlatformShopList(int page,String shop_name,String city_id,int category_id,int service_id,int sort_type){
        StringRequest request = new StringRequest(Api.PLATFORM_SHOP_LIST, RequestMethod.POST);
        // Page 1 increments the counter and takes the new value, while other pages take the
        // current value unchanged. For example, page 1 gets 1 and page 2 then gets 1; a new page-1
        // request gets 2, after which replies to the first two see 1 != 2 and are dropped.
        final int restart = page == 1 ? ++restarts : restarts;
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("page",page);
        // The page size is fixed at 10 whatever the caller passes, and coupon_template_id,
        // lv1_category_id and lv2_category_id are always sent as empty strings.
        request.add("per_page",10);
        request.add("shop_name",shop_name);
        request.add("city_id",city_id);
        request.add("coupon_template_id","");
        request.add("lat", AppController.latitude);
        request.add("lng",AppController.longitude);
        request.add("category_id",category_id);
        request.add("lv1_category_id","");
        request.add("lv2_category_id","");
        request.add("service_id",service_id);
        request.add("sort_type",sort_type);

        CallServer.getInstance().add(context, 0, request, false,new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }
            @Override
            public void onSucceed(int what, Response<String> response) {
                // restart was captured when the request was built. A mismatch means a newer page-1
                // request has been sent since, so this reply goes to neither view callback.
                if (restart != restarts) {
                    return;
                }
                // A successful body is parsed into a list of ShopLisPlatEntity, while a failure
                // passes the raw body string to the view.
                shopLisPlattView.onShopPlatformSuccse(EntityUtils.getJsonToList(response.get(), ShopLisPlatEntity.class));
            }
            @Override
            public void onFailed(int what, Response<String> response) {
                if (restart != restarts) {
                    return;
                }
                shopLisPlattView.onShopPlatformFailure(response.get());
            }
            @Override
            public void onFinish(int what) {

            }
        });
        }

    /*获取筛选条件信息*/

    public void getPlatformScreen() {
        StringRequest request = new StringRequest(Api.PLATFORM_CONDITION_LIST, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("lat", AppController.latitude);
        request.add("lng",AppController.longitude);
        // This request has no staleness check. Each reply, including a late one from an earlier
        // call, reaches the view, and a successful body is parsed as a single
        // ShopListPlatScreenEntity.
        CallServer.getInstance().add(context, 0, request, false,new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }
            @Override
            public void onSucceed(int what, Response<String> response) {
                shopLisPlattView.onScreenPlatformSuccse(EntityUtils.getJsonToBean(response.get(),ShopListPlatScreenEntity.class));
            }
            @Override
            public void onFailed(int what, Response<String> response) {
                shopLisPlattView.onScreenPlatformFailure(response.get());
            }
            @Override
            public void onFinish(int what) {
            }
        });
    }
}
