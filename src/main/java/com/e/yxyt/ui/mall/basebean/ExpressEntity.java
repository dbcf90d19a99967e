/*
 * Holds one logistics step as two strings, its remark and its time; datetime is kept as text and
 * is never parsed here.
 */
package com.e.yxyt.ui.mall.basebean;

/**
 * One logistics step: what happened and when.
 */
public class ExpressEntity {
    private String remark;
    private String datetime;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }
}
