/*
 * Holds one coupon offered for an order: its id, its title and its description text.
 */
package com.e.yxyt.ui.card.order;

import java.io.Serializable;

/**
 * 订单可用的租车券（CAR_COUPON_LIST 的列表项）。
 */
public class OrderCouponEntity implements Serializable {
    private int coupon_id;
    private String title;
    /**
     * Spelled discribe, unlike describe in the other coupon beans. The getter and setter use the
     * same spelling.
     */
    private String discribe;

    public int getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDiscribe() {
        return discribe;
    }

    public void setDiscribe(String discribe) {
        this.discribe = discribe;
    }
}
