/*
 * Sends the mall order requests and reports their results to an AllMallOrderView. Each method
 * builds a POST StringRequest that carries AppController.authToken both as an Authorization header
 * and as a form parameter, then queues it on the CallServer singleton. Order lists go to
 * successRecommendsList together with a PageEntity read from the body's "info" object.
 * Recommendations go to successLikeList. Any failure passes the raw response body to the matching
 * failure callback.
 */
package com.e.yxyt.ui.mall.orderlist;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.mall.pay.MallPayOkEntity;
import com.e.yxyt.ui.page.PageEntity;
import com.e.yxyt.utils.LogUtils;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class AllMallOrderPresenter {

    /**
     * Handed to CallServer with every request.
     */
    private Context context;

    private AllMallOrderView aView;

    public AllMallOrderPresenter(Context context, AllMallOrderView aView) {
        this.context = context;
        this.aView = aView;
    }


// 商品订单列表
    public void getOrderList(int page,String status) {

        // The token is read when the request is built, so a token changed later applies from the
        // next request on; page and status are posted as form fields.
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

                LogUtils.e(response.get());

                // Unlike getGroupOrdersList, no fallback is applied: if reading "info" throws, the
                // exception leaves onSucceed before the view is called.
                PageEntity pageEntity = JSON.parseObject( JSON.parseObject(response.get()).getJSONObject( "info" ).toString(),PageEntity.class);

                // The body is read twice: once above for the paging info, and again by
                // getJsonToList for the orders handed over with it.
                aView.successRecommendsList(pageEntity, EntityUtils.<AllMallOrderEntity>getJsonToList(response.get(), AllMallOrderEntity.class));

            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The view receives the response body string as its message.
                aView.failureRecommendsList(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });

    }



    /**
     * Same request shape as getOrderList against the group-order endpoint, answering through the
     * same two callbacks, so the view handles both kinds of list alike.
     */
    public void getGroupOrdersList(int page,String status) {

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

                PageEntity pageEntity=null;
                try {
                    pageEntity=JSON.parseObject( JSON.parseObject(response.get()).getJSONObject( "info" ).toString(),PageEntity.class);
                }catch (Exception e){
                    e.printStackTrace();
                    // 解析失败时使用默认分页
                    pageEntity=new PageEntity();
                    // Example: a body without an "info" object makes getJSONObject return null,
                    // toString then throws, and the view still gets the orders with per_page 10,
                    // total_count 20 and page 1.
                    pageEntity.setPer_page(10);
                    pageEntity.setTotal_count(20);
                    pageEntity.setPage(1);
                }
                aView.successRecommendsList(pageEntity, EntityUtils.<AllMallOrderEntity>getJsonToList(response.get(), AllMallOrderEntity.class));

            }

            @Override
            public void onFailed(int what, Response<String> response) {
                aView.failureRecommendsList(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });

    }




    /**
     * Takes no page or status; the whole recommendation list arrives in one callback.
     */
    public void getRecommendsList() {

        StringRequest stringRequest = new StringRequest(Api.MALL_RECOMMENDS_LIST, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);

        CallServer.getInstance().add(context, 0, stringRequest, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                aView.successLikeList(EntityUtils.<MallPayOkEntity>getJsonToList(response.get(), MallPayOkEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                aView.failureLikeList(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });

    }

}
