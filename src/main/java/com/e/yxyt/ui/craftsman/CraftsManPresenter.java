/*
 * Sends two POST requests through the shared CallServer queue and reports each outcome to the
 * CraftsManView it was given: a page of nearby shops and the user's last reservation. Both
 * requests carry the token from AppController as a header and again as a form field. The responses
 * are parsed as JSON in the callbacks before the view is called.
 */
package com.e.yxyt.ui.craftsman;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.List;

import org.json.JSONObject;

public class CraftsManPresenter {

    private Context context;
    private CraftsManView detailView;

    public CraftsManPresenter(Context context, CraftsManView view) {
        this.context = context;
        this.detailView = view;
    }

    /**
     * Pages hold a fixed 5 shops. Location comes from AppController at call time, and the string
     * ids are sent as given.
     */
    public void getShopList(int page, String menu_id, String service_id, String coupon_template_id) {
        StringRequest request = new StringRequest(Api.INDEX_SHOP_LIST, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("menu_id", menu_id);
        request.add("page", page);
        request.add("per_page", 5);
        //用户当前位置
        request.add("lat", AppController.latitude);
        request.add("lng", AppController.longitude);
        request.add("service_id", service_id);
        request.add("coupon_template_id", coupon_template_id);
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // Only the "data" field is used, parsed as an array of entities. If the body is
                // not a JSON object this throws, and successCraftsMan is never called.
                String data = JSON.parseObject(response.get()).getString("data");
                List<CraftsManEntity> shopList = JSON.parseArray(data, CraftsManEntity.class);
                detailView.successCraftsMan(shopList);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The raw response body goes to the view as the failure text.
                detailView.failureCraftsMan(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    public void getReserveIndex() {
        StringRequest request = new StringRequest(Api.AUTO_SHOP_LAST_RESERVE, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // Success is reported first, with the whole body parsed into the entity. If "data"
                // is then missing or empty (optString returns "" for a missing key),
                // onReserveFailure is called as well, so one response can reach the view through
                // both callbacks. If the body is not valid JSON, the error is printed and only the
                // success callback has run.
                CraftsManReserveEntity craftsManReserveEntity = EntityUtils.getJsonToBean(response.get(), CraftsManReserveEntity.class);
                detailView.onReserveSuccse(craftsManReserveEntity);
                try {
                    String data = new JSONObject(response.get()).optString("data");
                    if (TextUtils.isEmpty(data)) {
                        detailView.onReserveFailure(response.get());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                detailView.onReserveFailure(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
