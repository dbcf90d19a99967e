/*
 * Sends three POST requests for the user's orders, group orders and recommendations through the
 * shared CallServer queue, and passes parsed results to a MineMallOrderView. Each request carries
 * AppController.authToken both as a header and as a form field, read at the moment the request is
 * built. The two order lists are parsed into paging data from the body's "info" object plus a
 * MineOrderEntity list. Recommendations become a MallPayOkEntity list. Failures hand the raw
 * response body to the view.
 */
package com.e.yxyt.ui.v3.mineorder;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.mall.pay.MallPayOkEntity;
import com.e.yxyt.ui.page.PageEntity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class MineMallOrderPresenter {
    private Context context;
    private MineMallOrderView view;

    public MineMallOrderPresenter(Context context, MineMallOrderView view) {
        this.context = context;
        this.view = view;
    }


    //    我的订单
    public void getOrderList(int page, String status) {
        // page and status are sent as form fields; status is passed through as given, as a string.
        StringRequest stringRequest = new StringRequest(Api.MALL_ORDER_LIST2, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);
        stringRequest.add("page", page);
        stringRequest.add("status", status);
        CallServer.getInstance().add(context, 0, stringRequest, false, new HttpListener<String>() {

            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                String str = response.get();
                // Long bodies are logged in 4000-character chunks tagged with their start offset.
                // For example, a 9000-character body logs offsets 0, 4000 and 8000, the last chunk
                // holding 1000 characters.
                int maxLength = 4000;// 每行长度
                if (str.length() > maxLength) {
                    int i = 0;
                    while (i < str.length()) {
                        if (i + maxLength < str.length())
                            Log.d("MineMallOrderPresenter" + i, str.substring(i, i + maxLength));
                        else
                            Log.d("MineMallOrderPresenter" + i, str.substring(i, str.length()));
                        i += maxLength;
                    }
                } else {
                    Log.d("MineMallOrderPresenter", str);
                }
                // The body is parsed twice, once for paging and once for the list. A body without
                // an "info" object makes toString throw here, because this method has no catch
                // around it.
                JSONObject json = JSON.parseObject(response.get());
                PageEntity pageEntity = JSON.parseObject(json.getJSONObject("info").toString(), PageEntity.class);
                // The same MineOrderEntity list callback is used by getGroupOrdersList, so the
                // view cannot tell which request produced a result.
                view.successRecommendsList(pageEntity, EntityUtils.getJsonToList(response.get(), MineOrderEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                view.failureRecommendsList(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    //    拼团列表
    public void getGroupOrdersList(int page, String status) {
        StringRequest stringRequest = new StringRequest(Api.MALL_ORDER_GEOUP_LIST, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);
        stringRequest.add("page", page);
        stringRequest.add("status", status);
        CallServer.getInstance().add(context, 0, stringRequest, false, new HttpListener<String>() {

            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // Paging data starts null and is replaced either by the parsed "info" object or by
                // the fallback below.
                PageEntity pageEntity = null;
                try {
                    JSONObject json = JSON.parseObject(response.get());
                    pageEntity = JSON.parseObject(json.getJSONObject("info").toString(), PageEntity.class);
                }catch (Exception e){
                    e.printStackTrace();
                    // If "info" is missing or unparsable, fixed paging of per_page 10, total_count
                    // 20 and page 1 is used, and the item list is still parsed from the same body.
                    pageEntity=new PageEntity();
                    pageEntity.setPer_page(10);
                    pageEntity.setTotal_count(20);
                    pageEntity.setPage(1);
                }
                view.successRecommendsList(pageEntity, EntityUtils.getJsonToList(response.get(), MineOrderEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                view.failureRecommendsList(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
    //    猜你喜欢
    public void getRecommendsList() {
        StringRequest stringRequest = new StringRequest(Api.MALL_RECOMMENDS_LIST, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);
        // No page or status fields are sent, and this call passes true where the order requests
        // pass false.
        CallServer.getInstance().add(context, 0, stringRequest, true, new HttpListener<String>() {

            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // Recommendations carry no paging data, only the parsed list.
                view.successLikeList(EntityUtils.getJsonToList(response.get(), MallPayOkEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                view.failureLikeList(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
