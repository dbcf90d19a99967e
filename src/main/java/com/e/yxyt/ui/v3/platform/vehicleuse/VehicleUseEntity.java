/*
 * Carries the parsed user-index reply: the free-time text shown as-is and the verification status
 * that routes the authentication tap.
 */
package com.e.yxyt.ui.v3.platform.vehicleuse;

public class VehicleUseEntity {
    private String car_free_time;//车辆免费时长
    private int verify;//用户认证状态

    public String getCar_free_time() {
        return car_free_time;
    }

    public void setCar_free_time(String car_free_time) {
        this.car_free_time = car_free_time;
    }

    public int getVerify() {
        return verify;
    }

    public void setVerify(int verify) {
        this.verify = verify;
    }
}
