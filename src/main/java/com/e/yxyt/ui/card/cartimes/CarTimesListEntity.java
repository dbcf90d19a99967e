/*
 * Holds one time record as three strings. None of them is parsed, so time and duration are display
 * text only, and any sorting or summing needs parsing first.
 */
package com.e.yxyt.ui.card.cartimes;

import java.io.Serializable;

/**
 * 时长明细的一条记录（时长明细接口的列表项）：说明、时间与增减的时长。
 */
public class CarTimesListEntity implements Serializable {
    private String title;
    private String time;
    private String duration;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
