/*
 * Holds the reply to a booking request as plain int fields whose names match the JSON keys, so
 * fastjson can fill them through the setters.
 */
package com.e.yxyt.ui.subscribe;

import java.io.Serializable;

/**
 * Serializable, so instances can go through Java serialization.
 */
public class SubscribeSuccessEntity implements Serializable {
    private int reserve_id;
    private int shop_id;
    private int service_id;
    /**
     * Same key as the reserve_workload_id form field that SubscribeTimesPresenter.doSubscribe
     * sends.
     */
    private int reserve_workload_id;
    /**
     * Like the other ints, stays 0 when the JSON lacks the key.
     */
    private int status;

    public int getReserve_id() {
        return reserve_id;
    }

    public void setReserve_id(int reserve_id) {
        this.reserve_id = reserve_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public int getService_id() {
        return service_id;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }

    public int getReserve_workload_id() {
        return reserve_workload_id;
    }

    public void setReserve_workload_id(int reserve_workload_id) {
        this.reserve_workload_id = reserve_workload_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
