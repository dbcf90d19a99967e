/*
 * Callbacks a mall balance (checkout) screen receives, in success and failure pairs, for
 * pre-payment creation, order info, payment, coupon update, order number changes and the coupon
 * list.
 */
package com.e.yxyt.ui.mall.balance;

import java.util.List;

/**
 * Each failure callback carries only a message string, while each success callback carries the
 * matching parsed entity or list.
 */
public interface MallBalanceView {
    void successGeneratePrePayment();

    void failureGeneratePrePayment(String msg);

    void successOrderInfo(MallBalanceEntity mallBalanceEntity);

    void failureOrderInfo(String msg);

    void successPay(MallBalancePayEntity payEntity);

    void failurePay(String msg);

    void successCouponUpdate(MallBalanceCouponsUpdateEntity updateEntity);

    void failureCouponUpdate(String msg);

    void successOrderNumUp(MallBalanceNumUpEntity numUpEntity);

    void failureOrderNumUp(String msg);

    void successCouponsList(List<MallBalanceCouponsEntity> mallBalanceCoupons);

    void failureCouponsList(String msg);
}
