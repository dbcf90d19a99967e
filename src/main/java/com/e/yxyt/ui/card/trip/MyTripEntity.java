/*
 * Holds one trip row, with ids and status as ints and everything shown to the user as ready-made
 * strings. Unset int fields read 0, so an unset status cannot be told apart from a real status 0.
 */
package com.e.yxyt.ui.card.trip;

import java.io.Serializable;

/**
 * 我的行程列表项（CAR_ORDER_INFO_LIST）：status 0 已预约、1 用车中、2 待支付、3/4/5 已完成或已取消。
 */
public class MyTripEntity implements Serializable {
    private int orderId;
    private int branchId;
    /**
     * status_text travels alongside status as display text; nothing here keeps the two consistent,
     * so any branching should use the number.
     */
    private int status;
    private String status_text;
    private String car_model;
    private String car_describe;
    private String car_number;
    /**
     * seat_sum is a string even though it names a count, so numeric use needs parsing first.
     */
    private String seat_sum;
    private String time;
    /**
     * money is a string, so any sum or comparison needs parsing, and this class fixes no format
     * for it.
     */
    private String money;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getBranchId() {
        return branchId;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getCar_model() {
        return car_model;
    }

    public void setCar_model(String car_model) {
        this.car_model = car_model;
    }

    public String getCar_describe() {
        return car_describe;
    }

    public void setCar_describe(String car_describe) {
        this.car_describe = car_describe;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getSeat_sum() {
        return seat_sum;
    }

    public void setSeat_sum(String seat_sum) {
        this.seat_sum = seat_sum;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
