/*
 * Fetches one page of service packages from the server and hands the parsed list, or the error
 * body, to a GoodsView. Each getGoodsList call sends its own request, and nothing here matches a
 * reply to the page number that asked for it.
 */
package com.e.yxyt.ui.goods;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.List;

/**
 * Function: 服务礼包列表
 */
public class GoodsPresenter {
    private Context context;
    private GoodsView goodsView;

    public GoodsPresenter(Context context, GoodsView goodsView) {
        this.context = context;
        this.goodsView = goodsView;
    }

    /**
     * 服务礼包列表
     */
    public void getGoodsList(int page){
        StringRequest goodsString = new StringRequest(Api.INDEX_PACKAGE, RequestMethod.POST);
        // The token is sent both as a header and as a form field.
        goodsString.addHeader("Authorization", AppController.authToken);
        goodsString.add("authorization", AppController.authToken);
        goodsString.add("page", page);
        // Ten packages per page; the caller numbers pages from 1.
        goodsString.add("per_page", 10);

        CallServer.getInstance().add(context, 0, goodsString, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                JSONObject object = JSON.parseObject(response.get());
                // Only the data array is read; each element becomes a GoodsEntity by matching
                // field names.
                List<GoodsEntity> goodsEntities = JSON.parseArray(object.getString("data"), GoodsEntity.class);
                goodsView.successGoods(goodsEntities);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The raw response body is passed on, not an exception.
                goodsView.failureGoods(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

}
