/*
 * Drives the shop home screen's data loads for a MallView. Each public method posts one request to
 * its endpoint with the auth token. It turns the JSON reply into entities for the matching success
 * callback, or passes the raw body to the failure callback. The constructor also gives the view to
 * MallGoodTypePresenter, which compiles only because MallView is a MallGoodsTypeVIew. The getTypes
 * override here uses a different endpoint and reports through mallView.
 */
package com.e.yxyt.ui.mall;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.mall.adapter.bean.MallGroupGoodsEntity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.lang.ref.WeakReference;
import java.util.List;

public class MallPresenter extends MallGoodTypePresenter{
    /**
     * A weak reference to the context; get() is read each time a request is sent, while the parent
     * class keeps its own plain reference.
     */
    private WeakReference<Context> context;
    /**
     * The same object the parent stores as its MallGoodsTypeVIew, kept here under the wider
     * MallView type for the extra callbacks.
     */
    private MallView mallView;

    public MallPresenter(Context context, MallView mallView) {
        super(context,mallView);
        this.context = new WeakReference<Context>(context);
        this.mallView = mallView;
    }

    /**
     * Loads the plates shown in the list body; a success delivers a parsed MallEntity list to
     * successGoods.
     */
    public void getPlates() {
        StringRequest stringRequest = new StringRequest(Api.MALL_PLATES_LIST, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);

        // Request code 0, like every load in this class; the listener's onStart and onFinish are
        // empty.
        CallServer.getInstance().add(context.get(), 0, stringRequest, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // response.get() is the reply body as a string, which is parsed into the entity
                // list.
                List<MallEntity> jsonToList = EntityUtils.getJsonToList(response.get(), MallEntity.class);
                mallView.successGoods(jsonToList);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                mallView.failureGoods(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * Unlike the list loads, this reply is parsed as a single MallShoppingCountEntity that feeds
     * the cart badge.
     */
    public void getShoppingCunt() {
        StringRequest stringRequest = new StringRequest(Api.MALL_SHOPPING_COUNT, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);

        CallServer.getInstance().add(context.get(), 0, stringRequest, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                MallShoppingCountEntity jsonToBean = EntityUtils.getJsonToBean(response.get(), MallShoppingCountEntity.class);
                mallView.successShoppingCount(jsonToBean);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                mallView.failureShoppingCount(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * Overrides the parent so categories come from MALL_SELECT_LIST and reach mallView; the
     * parent's MALL_SELECT_LIST2 request is never sent through this class.
     */
    @Override
    public void getTypes() {
        StringRequest stringRequest = new StringRequest(Api.MALL_SELECT_LIST, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);

        CallServer.getInstance().add(context.get(), 0, stringRequest, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                List<MallTypesEntity> jsonToList = EntityUtils.getJsonToList(response.get(), MallTypesEntity.class);
                mallView.successTypes(jsonToList);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                mallView.failureTypes(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * Banner entities are passed on in reply order, and the fragment relies on that order to match
     * carousel pages to records.
     */
    public void getBanners() {
        StringRequest stringRequest = new StringRequest(Api.MALL_BANNERS, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);

        CallServer.getInstance().add(context.get(), 0, stringRequest, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                List<MallBannersEntity> jsonToList = EntityUtils.getJsonToList(response.get(), MallBannersEntity.class);
                mallView.successBanners(jsonToList);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                mallView.failureBanners(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * The fragment hides its group section when this list comes back null or empty.
     */
    public void getGroupGoods() {
        StringRequest stringRequest = new StringRequest(Api.MALL_GOODS_GROUP_LIST, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);

        CallServer.getInstance().add(context.get(), 0, stringRequest, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                List<MallGroupGoodsEntity> jsonToList = EntityUtils.getJsonToList(response.get(), MallGroupGoodsEntity.class);
                mallView.successGroupGoods(jsonToList);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                mallView.failureGroupGoods(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
