/*
 * Holds one violation or damage claim item: its id, kind, handling status, order number, time and
 * description. Both codes are plain ints, so callers compare numbers, and an absent code reads 0.
 */
package com.e.yxyt.ui.card.peccancy;

import java.io.Serializable;

/**
 * 租车违章/车损列表项（CAR_VIOLATION_LIST）：type 1 违章、2 车损理赔；status 0 未处理、1 已处理。
 */
public class PeccancyListEntity implements Serializable {
    private int id;
    private int type;
    /**
     * A missing status reads 0, the same as unhandled.
     */
    private int status;
    /**
     * Kept as text, so leading zeros or letters survive unchanged.
     */
    private String order_no;
    private String time;
    private String describe;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
