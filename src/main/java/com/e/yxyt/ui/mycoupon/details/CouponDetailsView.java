/*
 * Callbacks through which CouponDetailsPresenter delivers a parsed coupon or an error text.
 */
package com.e.yxyt.ui.mycoupon.details;

public interface CouponDetailsView {


    void onCouponDetailsSuccse(CouponDetailsEntity couponDetailsEntity);


    void onCouponDetailsFailure(String errorMsg);

}
