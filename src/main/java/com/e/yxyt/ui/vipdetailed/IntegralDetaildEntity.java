/*
 * Holds one point record as four plain fields with no logic.
 */
package com.e.yxyt.ui.vipdetailed;

/**
 * 一条积分记录：名称、时间、积分变动文字；type 0 为获得，其他为使用。
 */
public class IntegralDetaildEntity {
    private String title;
    private String date;
    /**
     * point is text, so it is shown as given, including any sign it carries, and arithmetic on it
     * needs parsing.
     */
    private String point;
    /**
     * type starts at 0 when unset, so IntegralDetailedActivity colours such a record with
     * title_color.
     */
    private int type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
