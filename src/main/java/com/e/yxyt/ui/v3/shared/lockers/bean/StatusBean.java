/*
 * Plain data holder that pairs a device box number with an integer status, read and written
 * through its getters and setters.
 */
package com.e.yxyt.ui.v3.shared.lockers.bean;

public class StatusBean {

    private int deviceBoxNo;
    private int status;

    public int getDeviceBoxNo() {
        return deviceBoxNo;
    }

    public void setDeviceBoxNo(int deviceBoxNo) {
        this.deviceBoxNo = deviceBoxNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
