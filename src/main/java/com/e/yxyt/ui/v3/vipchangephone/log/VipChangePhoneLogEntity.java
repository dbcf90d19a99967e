/*
 * Holds one row of a transfer-request log as six plain fields with getters and setters and no
 * logic of its own.
 */
package com.e.yxyt.ui.v3.vipchangephone.log;

/**
 * One VIP package transfer request in the log. status 3 shows the describe line.
 */
public class VipChangePhoneLogEntity {
    private String title;
    private String time;
    private String describe;
    /**
     * status is an int code and starts at 0 if the reply never sets it.
     */
    private int status;
    private String status_text;
    /**
     * The colour is kept as text, so a view has to parse it before applying it; Color.parseColor,
     * for one, accepts forms such as "#FFFFFF" and throws IllegalArgumentException on anything it
     * cannot read.
     */
    private String status_text_color;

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

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getStatus_text_color() {
        return status_text_color;
    }

    public void setStatus_text_color(String status_text_color) {
        this.status_text_color = status_text_color;
    }
}
