/*
 * Adds a coupon id, a layout choice and a status on top of the coupon fields inherited from the
 * details bean. As a result, every list item also carries all the detail fields.
 */
package com.e.yxyt.ui.card.carcoupon;

import com.e.yxyt.ui.card.carcoupon.details.CarCouponDetailsEntity;

/**
 * 我的租车券（CAR_MINE_COUPON_LIST 的列表项）。view_type 0 为满减样式；status 1 已使用、2 已过期。
 */
public class CarCouponEntity extends CarCouponDetailsEntity {
    private int id;
    private int view_type;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getView_type() {
        return view_type;
    }

    public void setView_type(int view_type) {
        this.view_type = view_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
