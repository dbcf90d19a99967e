/*
 * One reservation row, with ids for reaching its shop, service and record, and its status given
 * both as a code and as ready-made text. It is Serializable, so the row can be passed whole; with
 * no declared serialVersionUID, a field change alters the computed one.
 */
package com.e.yxyt.ui.subscribe.log;

import java.io.Serializable;

/**
 * One of my reservations (USER_RESERVE_LIST). status: 1 booked, 2 done, 3 cancelled.
 */
public class SubscribeLogEntity implements Serializable {
    /**
     * Identifies the reservation itself, distinct from shop_id and service_id.
     */
    private int reserve_id;
    private int shop_id;
    private String shop_name;
    private String distance;
    private int service_id;
    private String service_name;
    /**
     * An absent status reads as 0, outside the three listed codes.
     */
    private int status;
    /**
     * Shown as given. Nothing ties it to the code, so both come from the reply.
     */
    private String status_text;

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

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getService_id() {
        return service_id;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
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
}
