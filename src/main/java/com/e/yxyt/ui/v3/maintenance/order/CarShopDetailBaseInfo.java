/*
 * Holds the parsed shop-detail response, whose payload sits under its single base field.
 */
package com.e.yxyt.ui.v3.maintenance.order;

import com.e.yxyt.ui.v3.maintenance.model.CarShopDetailInfo;

public class CarShopDetailBaseInfo {
    private CarShopDetailInfo base;

    public CarShopDetailInfo getBase() {
        return base;
    }

    public void setBase(CarShopDetailInfo base) {
        this.base = base;
    }
}
