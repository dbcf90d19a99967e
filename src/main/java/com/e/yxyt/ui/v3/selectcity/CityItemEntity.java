/*
 * A city with a name and code, plus the selection flag inherited from SelectEntity; being
 * Serializable lets it travel as an Intent extra. Gson reads the short keys "n" and "cc" through
 * the fields, while fastjson reads the same keys through the annotated getters and setters.
 */
package com.e.yxyt.ui.v3.selectcity;

import com.alibaba.fastjson.annotation.JSONField;
import com.e.yxyt.ui.v3.carwash.SelectEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CityItemEntity extends SelectEntity implements Serializable {
    @SerializedName("n")
    private String cityName;
    @SerializedName("cc")
    private String cityCode;

    /**
     * The parameter names say "high", but the values fill the ordinary name and code fields.
     */
    public CityItemEntity(String highCityName, String highCityCode) {
        this.cityName = highCityName;
        this.cityCode = highCityCode;
    }

    public CityItemEntity() {
    }

    @JSONField(name = "n")
    public String getCityName() {
        return cityName;
    }

    @JSONField(name = "n")
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @JSONField(name = "cc")
    public String getCityCode() {
        return cityCode;
    }

    @JSONField(name = "cc")
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

}
