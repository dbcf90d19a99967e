/*
 * Store record from the store list reply: the inherited shop details plus category and counts of
 * coupon and free items, filled from JSON keys of the same names.
 */
package com.e.yxyt.ui.home;

import com.e.yxyt.ui.v3.maintenance.model.CarShopDetailInfo;

public class AutoStorServiceEntity extends CarShopDetailInfo {

    /**
     * category : 2
     * coupon_count : 1
     * free_count : 1
     */

    private int category;
    private int coupon_count;
    /**
     * Zero hides the free-count views in AutoServiceAdapter.
     */
    private int free_count;

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getCoupon_count() {
        return coupon_count;
    }

    public void setCoupon_count(int coupon_count) {
        this.coupon_count = coupon_count;
    }

    public int getFree_count() {
        return free_count;
    }

    public void setFree_count(int free_count) {
        this.free_count = free_count;
    }
}
