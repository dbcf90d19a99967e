/*
 * One province from the city-list response, with its name under "p", its code under "pc" and its
 * cities under "c". Gson field names and fastjson accessor annotations map the same keys, so
 * either parser fills the same properties.
 */
package com.e.yxyt.ui.v3.selectcity;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeCityEntity {
    @SerializedName("p")
    private String provinceName;
    @SerializedName("pc")
    private String provinceCode;
    /**
     * Stays null when the response omits "c", and SelectCityActivity checks for that before
     * looping.
     */
    @SerializedName("c")
    private List<CityItemEntity> cityList;

    @JSONField(name = "p")
    public String getProvinceName() {
        return provinceName;
    }
    @JSONField(name = "p")
    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
    @JSONField(name = "pc")
    public String getProvinceCode() {
        return provinceCode;
    }
    @JSONField(name = "pc")
    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }
    @JSONField(name = "c")
    public List<CityItemEntity> getCityList() {
        return cityList;
    }
    @JSONField(name = "c")
    public void setCityList(List<CityItemEntity> cityList) {
        this.cityList = cityList;
    }
}
