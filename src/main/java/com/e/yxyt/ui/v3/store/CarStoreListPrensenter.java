/*
 * Runs the two network calls behind the store list. getStorService posts a paged, filtered store
 * query to Api.INDEX_LIST, and getCitys posts to Api.API_CITY_LIST. Both send
 * AppController.authToken as a header and as a form parameter, and go through CallServer with the
 * activity held in mActivity and request id 0. Successes reach mView as parsed lists. Failures
 * pass the raw response body to showError, which the activity uses to roll back its page counter.
 */
package com.e.yxyt.ui.v3.store;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.e.yxyt.api.Api;
import com.e.yxyt.base.basemvp.BasePrensenter;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.home.AutoServiceEntity;
import com.e.yxyt.ui.home.AutoStorServiceEntity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.List;

public class CarStoreListPrensenter extends BasePrensenter<CarStoreListView> {
    public CarStoreListPrensenter(Activity activity) {
        super(activity);
    }

    /**
     * current_page is sent as given. The caller owns paging and rolls it back on failure. show is
     * forwarded to CallServer unchanged.
     */
    public void getStorService(int categoryId, int service_id, int current_page, boolean show, String search_keyword, String areaCode) {
        StringRequest request = new StringRequest(Api.INDEX_LIST, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("page", current_page);
        // Asks for four stores per page.
        request.add("per_page", 4);
        request.add("name", search_keyword);
        request.add("categoryId", categoryId);
        request.add("service_id", service_id);
        // The coordinates are read from AppController each time a request is built, so every page
        // uses the current values.
        request.add("lat", AppController.latitude);
        request.add("lng", AppController.longitude);
        request.add("area_code", areaCode);
        // Sent as a constant 1 on every store request.
        request.add("opened", 1);
        // The activity comes from mActivity.get() when the request is sent, not when the presenter
        // is created.
        CallServer.getInstance().add(mActivity.get(), 0, request, show, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The reply is a JSON object whose "data" field holds the store array. That field
                // is read as a string and then parsed into AutoStorServiceEntity items.
                JSONObject jsonObject = JSON.parseObject(response.get());
                String data = jsonObject.getString("data");
                List<AutoStorServiceEntity> list = JSON.parseArray(data, AutoStorServiceEntity.class);
                mView.onStorSuccess(list);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The raw response body, not a parsed message, is what the activity receives as
                // its error text.
                mView.showError(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });

    }

    public void getCitys() {
        StringRequest request = new StringRequest(Api.API_CITY_LIST, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        // Passes false for the flag that getStorService receives as show.
        CallServer.getInstance().add(mActivity.get(), 0, request, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // Unlike the store list, the whole body is mapped straight to CityBean items
                // without unwrapping a "data" field.
                List<AutoServiceEntity.CityBean> list = EntityUtils.getJsonToList(response.get(), AutoServiceEntity.CityBean.class);
                mView.onGetAddressSuccess(list);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                mView.showError(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });

    }

}
