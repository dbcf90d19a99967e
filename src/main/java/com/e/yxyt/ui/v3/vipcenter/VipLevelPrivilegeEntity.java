/*
 * Describes one privilege row inside a VipLevelCardEntity's content list as plain fields with no
 * logic.
 */
package com.e.yxyt.ui.v3.vipcenter;

/**
 * 一项会员特权：名称、说明、次数、有效期；status 1 为已解锁（可去使用），2 为非会员，其他为未解锁；status_text 为状态文字。
 */
public class VipLevelPrivilegeEntity {
    private String title;
    private String describe;
    /**
     * count and time are Strings rather than numbers, so they are shown exactly as received, and
     * any arithmetic on them needs parsing first.
     */
    private String count;
    private String time;
    /**
     * status is an int code that starts at 0 until a setter runs, so an unset privilege takes
     * whatever meaning the reader gives 0.
     */
    private int status;
    private String status_text;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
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
