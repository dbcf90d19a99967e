/*
 * Callbacks through which BuyServiceCouponPresenter reports a parsed coupon result or a raw error
 * body.
 */
package com.e.yxyt.ui.buy;

public interface BuyServiceCouponView {
    void onBuyCouponSuccess(BuyServiceCouponEntity data);
    void onBuyCouponFailure(String msg);
}
