/*
 * Carries a city's id and its branches. Each branch has an id, address, distance text, coordinates
 * as strings and a vehicle count.
 */
package com.e.yxyt.ui.card.branchs;

import java.io.Serializable;
import java.util.List;

/**
 * 城市内的租车网点（CAR_LIST_MARK、CAR_NEARBY 的 data）：城市 id 与网点列表。
 */
public class CarBranchsEntity implements Serializable {
    /**
     * An int, so it reads 0 when the data has no city id.
     */
    private int cityId;
    /**
     * May be null when absent. A list handed to the branch adapter must not be null, since
     * getCount calls size on it.
     */
    private List<BranchListBean> branchList;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public List<BranchListBean> getBranchList() {
        return branchList;
    }

    public void setBranchList(List<BranchListBean> branchList) {
        this.branchList = branchList;
    }

    /**
     * One branch. It is static so it can be built without an outer instance, and Serializable so
     * the outer bean can serialize its list.
     */
    public static class BranchListBean implements Serializable {
        private int branchId;
        private String address;
        /**
         * Already formatted text, which the branch adapter shows as it is.
         */
        private String distance;
        /**
         * The coordinates are strings, so parse them before using them as numbers.
         * Double.parseDouble throws on a null or malformed value.
         */
        private String latitude;
        private String longitude;
        /**
         * Reads 0 when absent.
         */
        private int vehicleNum;

        public int getBranchId() {
            return branchId;
        }

        public void setBranchId(int branchId) {
            this.branchId = branchId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public int getVehicleNum() {
            return vehicleNum;
        }

        public void setVehicleNum(int vehicleNum) {
            this.vehicleNum = vehicleNum;
        }
    }
}
