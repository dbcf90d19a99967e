/*
 * Callbacks the coupon presenter uses to hand back a parsed coupon page or a failure message.
 */
package com.e.yxyt.ui.mycoupon;

import com.e.yxyt.ui.page.PageEntity;

import java.util.List;

/**
 * 我的优惠
 */
public interface MyCouponView {

    void onMyCouponListSuccse(PageEntity pageEntity, List<MyCouponEntity> shopsBeans);

    void onMyCouponFailure(String messsage);
}
