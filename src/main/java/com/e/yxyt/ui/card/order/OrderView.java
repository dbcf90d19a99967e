/*
 * Callbacks OrderPresenter uses to report each request: a parsed entity on success, the raw
 * response body on failure, one pair per request.
 */
package com.e.yxyt.ui.card.order;

import java.util.List;

public interface OrderView {

    void successOrderInfo(OrderEntity orderEntity);

    void failureOrderInfo(String s);

    void successCoupons(List<OrderCouponEntity> couponEntities);
    void failureCoupons(String s);


    void successCouponUsu(OrderCouponEntity couponEntities);
    void failureCouponUse(String s);


    void successOrderPay(OrderPayEntity couponEntities);

    void failureOrderPay(String s);


}
