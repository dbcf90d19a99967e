/*
 * Wraps a single int city id. An absent id reads 0, which cannot be told apart from a real 0.
 */
package com.e.yxyt.ui.card.branchs;

import java.io.Serializable;

/**
 * 按定位取得的租车城市 id（CAR_MY_CITY_ID 的 data）。
 */
public class CarBranchsLocationCityEntity implements Serializable {
    private int cityId;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }
}
