/*
 * Carries one map marker target, its type, branch id and coordinates as doubles; being
 * Serializable lets it be put into an Intent or Bundle extra.
 */
package com.e.yxyt.ui.card.branchs;

import java.io.Serializable;

/**
 * Unset fields keep the defaults 0 and 0.0, so an empty instance reads as branch 0 at coordinates
 * 0,0.
 */
public class CarBranchsListEntity implements Serializable {

    private int gotoMarkerType;//标记的类型
    private int gotoMarkerbranchId;//网点id
    private double gotoMarkerlatitude;//定位到标点的纬度
    private double gotoMarkerlongitude;//定位到标点的经度


    public int getGotoMarkerType() {
        return gotoMarkerType;
    }

    public void setGotoMarkerType(int gotoMarkerType) {
        this.gotoMarkerType = gotoMarkerType;
    }

    public int getGotoMarkerbranchId() {
        return gotoMarkerbranchId;
    }

    public void setGotoMarkerbranchId(int gotoMarkerbranchId) {
        this.gotoMarkerbranchId = gotoMarkerbranchId;
    }

    public double getGotoMarkerlatitude() {
        return gotoMarkerlatitude;
    }

    public void setGotoMarkerlatitude(double gotoMarkerlatitude) {
        this.gotoMarkerlatitude = gotoMarkerlatitude;
    }

    public double getGotoMarkerlongitude() {
        return gotoMarkerlongitude;
    }

    public void setGotoMarkerlongitude(double gotoMarkerlongitude) {
        this.gotoMarkerlongitude = gotoMarkerlongitude;
    }

    @Override
    public String toString() {
        // The coordinates print inside single quotes although they are doubles, for example
        // gotoMarkerlatitude='31.2'.
        return "CarBranchsListEntity{" +
                "gotoMarkerType=" + gotoMarkerType +
                ", gotoMarkerbranchId=" + gotoMarkerbranchId +
                ", gotoMarkerlatitude='" + gotoMarkerlatitude + '\'' +
                ", gotoMarkerlongitude='" + gotoMarkerlongitude + '\'' +
                '}';
    }
}
