/*
 * Holds one locker order's detail in camelCase fields: order number, status code, size name, door
 * number and code, address, two time strings and the total fee. Nothing is parsed or checked here.
 */
package com.e.yxyt.ui.v3.shared.lockers.bean;

/**
 * 储物柜订单详情（ORDER_DETAILS 的 data）：订单号、状态、规格、柜门号与编号、地址、存放时间与费用。
 */
public class LockersDetailsBean {
    private String orderNo;
    /**
     * An int that defaults to 0 when absent, so a missing status cannot be told apart from status
     * 0.
     */
    private int orderStatus;
    private String specName;
    /**
     * deviceBoxNo is numeric while deviceBoxCode is a String; they are kept apart and neither is
     * derived from the other.
     */
    private int deviceBoxNo;
    private String deviceBoxCode;
    private String address;
    private String createTime;
    /**
     * createTime and formatTime are both held as given; nothing here converts one into the other.
     */
    private String formatTime;
    private String totalMoney;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public int getDeviceBoxNo() {
        return deviceBoxNo;
    }

    public void setDeviceBoxNo(int deviceBoxNo) {
        this.deviceBoxNo = deviceBoxNo;
    }

    public String getDeviceBoxCode() {
        return deviceBoxCode;
    }

    public void setDeviceBoxCode(String deviceBoxCode) {
        this.deviceBoxCode = deviceBoxCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFormatTime() {
        return formatTime;
    }

    public void setFormatTime(String formatTime) {
        this.formatTime = formatTime;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }
}
