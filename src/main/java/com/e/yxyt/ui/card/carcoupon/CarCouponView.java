/*
 * Callback contract through which CarCouponPresenter reports either a loaded page of coupons or a
 * failed request.
 */
package com.e.yxyt.ui.card.carcoupon;

import com.e.yxyt.ui.page.PageEntity;

import java.util.List;

public interface CarCouponView {
    void successCarCouponList(PageEntity pageEntity, List<CarCouponEntity> list);

    void failureCarCouponList(String msg);
}
