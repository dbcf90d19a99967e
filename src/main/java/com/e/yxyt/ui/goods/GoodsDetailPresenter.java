/*
 * Loads the details of one service package and submits a purchase of it, reporting results through
 * GoodsDetailView. Each method builds a POST request that carries the stored auth token both as a
 * header and as a form field. The request is queued on the shared CallServer. On success, the data
 * object of the JSON reply is unwrapped into an entity for the view. On failure, the raw response
 * body is passed to the view's failure callback.
 */
package com.e.yxyt.ui.goods;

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

public class GoodsDetailPresenter {

    private Context context;
    private GoodsDetailView detailView;

    public GoodsDetailPresenter(Context context, GoodsDetailView detailView) {
        this.context = context;
        this.detailView = detailView;
    }

    /**
     * 请求商品详情
     */
    public void getGoodsList(String id) {
        StringRequest request = new StringRequest(Api.INDEX_PACKAGE_DETAIL, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        // The same token goes out twice, once as the Authorization header and once as an
        // authorization form field.
        request.add("authorization", AppController.authToken);
        request.add("service_package_id", id);
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {

            @Override
            public void onFailed(int what, Response<String> response) {
                detailView.failureDetailGoods(response.get());
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // If the reply has no data object, getJSONObject returns null and the toString
                // call below throws, so successDetailGoods is never reached.
                JSONObject jsonObject = JSON.parseObject(response.get());            //返回数据中最外侧
                JSONObject data = jsonObject.getJSONObject("data");             //返回数据中的data
                // fastjson maps the keys of data onto GoodsDetailEntity fields by name, and
                // passing the TypeReference fixes the target type.
                GoodsDetailEntity entity = JSON.parseObject(data.toString(), new TypeReference<GoodsDetailEntity>() {
                });
                detailView.successDetailGoods(entity);
            }

            @Override
            public void onStart(int what) {
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }

    /**
     * 请求购买商品
     */
    public void getBuyGoods(String servicePKG, final int shouldPayment, int needWxPay, String extance) {
        // The purchase request uses the same token scheme as getGoodsList but a different
        // endpoint, with more form fields.
        StringRequest request = new StringRequest(Api.SHOP_BUY, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("service_package_id", servicePKG);
        // should_payment is sent as an int form field exactly as the caller passes it; the detail
        // screen reads it from the loaded details.
        request.add("should_payment", shouldPayment);
        request.add("need_wx_pay", needWxPay);
        request.add("extParams", extance);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {

            @Override
            public void onFailed(int what, Response<String> response) {
                detailView.failureBuyGoods(response.get());
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                JSONObject jsonObject = JSON.parseObject(response.get());            //返回数据中最外侧
                JSONObject data = jsonObject.getJSONObject("data");             //返回数据中的data
                // The data object is parsed into GoodsPayConfigEntity in the same way getGoodsList
                // parses detail replies, with the same null risk when data is missing.
                GoodsPayConfigEntity entity = JSON.parseObject(data.toString(), new TypeReference<GoodsPayConfigEntity>() {
                });
                detailView.successBuyGoods(entity);
            }

            @Override
            public void onStart(int what) {
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }

}
