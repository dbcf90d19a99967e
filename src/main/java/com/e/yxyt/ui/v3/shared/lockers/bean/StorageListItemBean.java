/*
 * Holds one row of the locker order list: order number, size and status codes, amount, and two
 * time strings.
 */
package com.e.yxyt.ui.v3.shared.lockers.bean;

/**
 * 我的共享储物柜订单列表项（SHARED_LOCKERS_LIST 的 data）：specType 1 小型、2 中型、3 大型、4 超大型；orderStatus 0 已下单、1 使用中、2 已完成、3 已取消。
 */
public class StorageListItemBean {
    private String orderNo;
    /**
     * 0 when absent, which matches none of the four sizes.
     */
    private int specType;
    /**
     * 0 when absent, which reads the same as a placed order, so a missing status goes unnoticed.
     */
    private int orderStatus;
    /**
     * The amount is a String, so arithmetic needs parsing.
     */
    private String orderMoney;
    private String createTime;
    private String formatTime;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getSpecType() {
        return specType;
    }

    public void setSpecType(int specType) {
        this.specType = specType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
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
}
