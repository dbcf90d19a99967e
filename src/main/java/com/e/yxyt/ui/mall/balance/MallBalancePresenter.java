/*
 * Sends the balance screen's order requests and reports each outcome to the MallBalanceView given
 * at construction. Every public method builds a POST StringRequest to one Api address, puts
 * AppController.authToken both in the Authorization header and in a form field, and queues the
 * request on the CallServer singleton. On success, EntityUtils turns the response body into an
 * entity, which is passed to the matching success method. On failure, the raw body goes to the
 * matching failure method. The presenter keeps no state between calls and imposes no order on
 * them.
 */
package com.e.yxyt.ui.mall.balance;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.List;

public class MallBalancePresenter {

    private Context context;
    private MallBalanceView balanceView;

    public MallBalancePresenter(Context context, MallBalanceView balanceView) {
        this.context = context;
        this.balanceView = balanceView;
    }

    public void getOrderInfo(int orderId) {
        StringRequest request = new StringRequest(Api.MALL_ORDER_IF, RequestMethod.POST);
        // The token is read when the request is built, so a later change to it does not affect a
        // request already made.
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("id", orderId);

        // All requests use what 0, so results are told apart by which listener instance runs, not
        // by the number.
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {

            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int i, Response<String> response) {
                balanceView.successOrderInfo(EntityUtils.getJsonToBean(response.get(), MallBalanceEntity.class));
            }

            @Override
            public void onFailed(int i, Response<String> response) {
                balanceView.failureOrderInfo(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * Sends a new quantity for one item of the order. The reply is parsed as
     * MallBalanceNumUpEntity.
     */
    public void getOrderNum(int id, int item_id, int quantity) {
        StringRequest request = new StringRequest(Api.MALL_ORDER_NUM_UPDATE, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("id", id);
        request.add("item_id", item_id);
        request.add("quantity", quantity);

        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int i, Response<String> response) {
                balanceView.successOrderNumUp(EntityUtils.getJsonToBean(response.get(), MallBalanceNumUpEntity.class));
            }

            @Override
            public void onFailed(int i, Response<String> response) {
                balanceView.failureOrderNumUp(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * The order ID goes under the order_id key here, unlike the id key used by the other order
     * requests. The reply is turned into a list by getCouponJsonToList.
     */
    public void getCouponsList(int orderId) {
        StringRequest request = new StringRequest(Api.MALL_ORDER_COUPONS_LIST2, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("order_id", orderId);

        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {

            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int i, Response<String> response) {
                List<MallBalanceCouponsEntity> entity=EntityUtils.getCouponJsonToList(response.get(), MallBalanceCouponsEntity.class);
                balanceView.successCouponsList(entity);
            }

            @Override
            public void onFailed(int i, Response<String> response) {
                balanceView.failureCouponsList(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }



    /**
     * On success the reply body is ignored; the view is only told that the call went through.
     */
    public void generatePrePayment(int id) {
        StringRequest request = new StringRequest(Api.MALL_ORDER_PREPAYMENT, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("id", id);

        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int i, Response<String> response) {
                balanceView.successGeneratePrePayment();
            }

            @Override
            public void onFailed(int i, Response<String> response) {
                balanceView.failureGeneratePrePayment(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * coupon_info is passed through unchanged as the item_jump_params$$ form value, and no order
     * ID is sent with it.
     */
    public void getCouponUpdate(String coupon_info) {
        StringRequest request = new StringRequest(Api.MALL_COUPON_UPDATE, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("item_jump_params$$", coupon_info);

        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int i, Response<String> response) {
                balanceView.successCouponUpdate(EntityUtils.getJsonToBean(response.get(), MallBalanceCouponsUpdateEntity.class));
            }

            @Override
            public void onFailed(int i, Response<String> response) {
                balanceView.failureCouponUpdate(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }


    /**
     * payType is sent as pay_method without any range check in the presenter.
     */
    public void getOrderPay(int orderId, int payType) {
        StringRequest request = new StringRequest(Api.MALL_ORDER_PAY, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("id", orderId);
        request.add("pay_method", payType);

        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int i, Response<String> response) {
                // The pay reply is parsed into MallBalancePayEntity for the view to act on.
                balanceView.successPay(EntityUtils.getJsonToBean(response.get(), MallBalancePayEntity.class));

            }

            @Override
            public void onFailed(int i, Response<String> response) {
                balanceView.failurePay(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

}
