/*
 * Callbacks the presenter reports to: one success/failure pair for the shop detail request and one
 * for the paged coupon request.
 */
package com.e.yxyt.ui.autoservice;

import com.e.yxyt.ui.page.PageEntity;
import com.e.yxyt.ui.v3.receivecoupon.ReceiveCouponV3Entity;

import java.util.List;

public interface AutoTypeView {
    void onAutoTypeSuccess(AutoTypeEntity entity);
    void onAutoTypeFailure(Exception e);

    void onAutoCouponSuccess(PageEntity pageInfo, List<ReceiveCouponV3Entity.BodyBean> couponEntity);

    void onAutoCouponFailure(String msg);
}
