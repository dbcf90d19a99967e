/*
 * Screen callback that receives one page of coupon items, plus the inherited loading and error
 * hooks.
 */
package com.e.yxyt.ui.v3.minecoupon;

import com.e.yxyt.base.basemvp.ILoadingView;
import com.e.yxyt.ui.v3.receivecoupon.ReceiveCouponV3Entity;

import java.util.List;

public interface MineCouponView extends ILoadingView {

    void getCouponListData(List<ReceiveCouponV3Entity.BodyBean> bodyBeanList);
}
