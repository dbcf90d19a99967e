/*
 * One bookable slot as plain values. status and count are separate ints, so a slot can still
 * report places left while its status says it cannot be booked; status is the field that decides.
 */
package com.e.yxyt.ui.subscribe;

import java.io.Serializable;

/**
 * A time slot of a day: status 0 means it cannot be booked; count is the places left.
 */
public class SubscribeTimesEntity implements Serializable {
    /**
     * The slot's id, which defaults to 0 when absent.
     */
    private int reserve_workload_id;
    private String title;
    private int count;
    private String describe;
    /**
     * An absent status reads as 0, the unbookable case.
     */
    private int status;

    public int getReserve_workload_id() {
        return reserve_workload_id;
    }

    public void setReserve_workload_id(int reserve_workload_id) {
        this.reserve_workload_id = reserve_workload_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
