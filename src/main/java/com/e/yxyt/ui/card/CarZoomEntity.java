/*
 * Wraps the cities that offer car rental in a citys list. Each city is a plain bean holding an id,
 * a name, and a latitude and longitude as doubles.
 */
package com.e.yxyt.ui.card;

import java.io.Serializable;
import java.util.List;

/**
 * 租车首屏：开通租车服务的城市（CAR_FIRST_CITY_LIST 的 data）。
 */
public class CarZoomEntity implements Serializable {
    /**
     * The list stays null until it is set, so check for null before iterating.
     */
    private List<CitysBean> citys;

    public List<CitysBean> getCitys() {
        return citys;
    }

    public void setCitys(List<CitysBean> citys) {
        this.citys = citys;
    }

    public static class CitysBean implements Serializable {
        private int id;
        private String name;
        /**
         * The coordinates are doubles, so a city without them reads 0.0, 0.0. That is a real point
         * in the Gulf of Guinea, not an empty value.
         */
        private double latitude;
        private double longitude;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }
}
