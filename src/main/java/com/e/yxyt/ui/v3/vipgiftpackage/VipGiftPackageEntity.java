/*
 * Holds one gift package of a list as plain fields. id is its int identifier, while money and time
 * stay as display strings.
 */
package com.e.yxyt.ui.v3.vipgiftpackage;

/**
 * 一个会员礼包：名称、金额、时间；status 0 待激活（note 为激活提示），1 已激活，2 已用完。
 */
public class VipGiftPackageEntity {
    private int id;
    private String title;
    /**
     * money is a String, so it keeps whatever formatting it arrives with, and sums need parsing
     * first.
     */
    private String money;
    private String time;
    /**
     * status starts at 0 when never set, which is the same value as a real status code, so a
     * missing field cannot be told apart from one that was sent.
     */
    private int status;
    private String note;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
