/*
 * Two-level data for a province picker: the province carries its cities, and each CityBean carries
 * its district names as plain strings. Only the province level implements the picker interface, so
 * the caller must fill any lower picker columns from getName and getArea.
 */
package com.e.yxyt.ui.managelock;

import com.e.yxyt.widget.pickerview.view.IPickerViewData;

import java.util.List;

/**
 * 省份（省市区三级选择器的第一级）：名称与所辖城市，城市含区县名称。由 Utils.parseData 从省市区数据解析。
 */
public class CityEntity implements IPickerViewData {
    private String name;
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }

    /**
     * 选择器第一列显示省份名称。
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * A city within the province. Its area list holds district names directly as strings, not as
     * objects with their own picker text.
     */
    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
