/*
 * Describes one group-buy that is still gathering members; every value is stored and returned
 * unchanged, and no countdown or state is computed here.
 */
package com.e.yxyt.ui.mall.details.newdetail.bean;

/**
 * A group-buy that is forming: its starter, how many are still missing, when it ends (valid_time,
 * epoch milliseconds) and the join button (enabled when status is 1).
 */
public class GroupingBean {
    private int id;
    /**
     * Any status other than 1, including the 0 of a fresh object, leaves joining disabled.
     */
    private int status;
    private String user_header;
    private String user_nickname;
    /**
     * surplus_num counts the members still needed; it is not derived from any other field.
     */
    private int surplus_num;
    private String button_text;
    /**
     * A long, because epoch milliseconds exceed the int limit of 2,147,483,647; the time left is
     * valid_time minus the current time in milliseconds, so 90,000 left means 1 min 30 s.
     */
    private long valid_time;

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

    public String getUser_header() {
        return user_header;
    }

    public void setUser_header(String user_header) {
        this.user_header = user_header;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public int getSurplus_num() {
        return surplus_num;
    }

    public void setSurplus_num(int surplus_num) {
        this.surplus_num = surplus_num;
    }

    public String getButton_text() {
        return button_text;
    }

    public void setButton_text(String button_text) {
        this.button_text = button_text;
    }

    public long getValid_time() {
        return valid_time;
    }

    public void setValid_time(long valid_time) {
        this.valid_time = valid_time;
    }
}
