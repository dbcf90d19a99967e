/*
 * Sends an after-sales request for one order item to the server and reports the outcome to a
 * GoodsRefundView. It keeps the context and view it was built with and uses them on every call.
 */
package com.e.yxyt.ui.mine.carservice.refund;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class GoodsRefundPresenter {

    private Context context;
    private GoodsRefundView goodsRefundView;

    public GoodsRefundPresenter(Context context, GoodsRefundView goodsRefundView) {
        this.context = context;
        this.goodsRefundView = goodsRefundView;
    }

    /**
     * 提交商品退款
     *  @param order_id 主键
     * @param order_item_id
     * @param type 申请类型
     * @param content 申请原因
     * @param img_str
     */
    public void commitGoodsRefund(int order_id, int order_item_id, int type, String content, String img_str) {

        // Posts to MALL_GOODS_ADD_REFUND with the auth token as a header and as a field, plus id,
        // item_id, type, description and the comma-joined image URLs.
        StringRequest stringRequest = new StringRequest(Api.MALL_GOODS_ADD_REFUND, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);
        stringRequest.add("id", order_id);
        stringRequest.add("item_id", order_item_id);
        stringRequest.add("type", type);
        stringRequest.add("description", content);
        stringRequest.add("images", img_str);
        CallServer.getInstance().add(context, 0, stringRequest, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // Any reply routed to onSucceed counts as success, and its body is not checked.
                goodsRefundView.successCommitGoodsRefund();

            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // On failure, the reply body is passed to the view as the message.
                goodsRefundView.failureCommitGoodsRefund(response.get());

            }

            @Override
            public void onFinish(int what) {

            }
        });

    }

}
