/*
 * Callbacks through which CarCouponDetailsPresenter delivers a coupon or a failure message.
 */
package com.e.yxyt.ui.card.carcoupon.details;

public interface  CarCouponDetailsView {

    void successCarCouponList(CarCouponDetailsEntity entity);
    void failureCarCouponList(String msg);
}
