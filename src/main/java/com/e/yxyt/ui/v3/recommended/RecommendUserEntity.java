/*
 * Holds one referred user's display data, each a String with no default, so any key absent from
 * the data leaves that field null.
 */
package com.e.yxyt.ui.v3.recommended;

/**
 * 我推荐的一位用户：头像、名称、手机号、绑定时间、来源说明。
 */
public class RecommendUserEntity {
    private String avatar;
    private String name;
    private String mobile;
    /**
     * The binding time is a ready-made String; nothing here parses or formats it.
     */
    private String time;
    private String describe;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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
