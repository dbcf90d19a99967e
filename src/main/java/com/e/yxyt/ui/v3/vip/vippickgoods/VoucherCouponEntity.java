/*
 * Holds one VIP goods voucher from the data plus a selection flag for the pick list. Values are
 * kept as given, with money and count as Strings. has_select is a plain boolean that starts false.
 */
package com.e.yxyt.ui.v3.vip.vippickgoods;

/**
 * A VIP goods voucher: what it is worth, how many are left, until when, its rules and contact.
 * status 1 usable, 2 used, else expired; has_select is the local choice on the pick list.
 */
public class VoucherCouponEntity {
    private int id;
    /**
     * Defaults to 0 when absent, which is neither 1 nor 2 and so reads as expired.
     */
    private int status;
    private String title;
    private String mark;
    private String money;
    /**
     * count is a String, so arithmetic needs parsing, and a null or empty value makes
     * Integer.parseInt throw.
     */
    private String count;
    private String time;
    private String limit_text;
    private String describe;
    private String mobile;
    /**
     * Defaults to false, so a voucher starts unselected unless the data or a setter call sets it.
     */
    private boolean has_select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLimit_text() {
        return limit_text;
    }

    public void setLimit_text(String limit_text) {
        this.limit_text = limit_text;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isHas_select() {
        return has_select;
    }

    public void setHas_select(boolean has_select) {
        this.has_select = has_select;
    }
}
