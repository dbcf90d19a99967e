/*
 * Callbacks from the presenter: one pair for loaded coupon data, one pair for claiming a coupon.
 */
package com.e.yxyt.ui.v3.receivecoupon;

public interface ReceiveCouponV3View {
    void successGetReceive(ReceiveCouponV3Entity receiveCouponV3Entity);

    void failureGetReceive(String message);

    //领取优惠券
    void successGetObtainCoupon(int code);

    void failureGetObtainCoupon(String message);
}
