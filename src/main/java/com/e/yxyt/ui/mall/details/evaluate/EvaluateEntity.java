/*
 * Holds one review as plain values for display: a name, an avatar address, a time as text, a star
 * count and the review text, each stored and returned unchanged.
 */
package com.e.yxyt.ui.mall.details.evaluate;

/**
 * A review of a goods: who, when, how many stars and what.
 */
public class EvaluateEntity {
    private String user_name;
    private String user_avatar;
    private String time;
    /**
     * stars is a plain int with no range check, so a negative or very large count is stored as
     * given.
     */
    private int stars;
    private String content;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getStars() {
        return stars;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
