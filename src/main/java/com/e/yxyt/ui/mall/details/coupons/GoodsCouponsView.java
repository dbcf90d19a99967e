/*
 * Callbacks the coupon presenter uses to hand back the coupon list or the outcome of a coupon
 * request, with raw response text on failure.
 */
package com.e.yxyt.ui.mall.details.coupons;

import com.e.yxyt.ui.mall.basebean.CouponsEntity;

import java.util.List;

public interface GoodsCouponsView {

    void successGetGoodsAllCouponsList(List<CouponsEntity> list);

    void failureGetGoodsAllCouponsList(String errorString);

    void successGetGoodsCoupons();

    void failureGetGoodsCoupons(String errorString);

}
