/*
 * Plain holder of the user's name, mobile, avatar and payment-verification flag, read and written
 * through getters and setters only.
 */
package com.e.yxyt.ui.login;

/**
 * The user-info "data" object. Field names match the server's snake_case JSON keys.
 */
public class UserEntity {
    private String name;
    private String mobile;
    private String avatar;
    private int payment_verification;//1 到店消费需短信验证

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * This is an int, not a boolean, so callers compare it as a number; until it is set it reads
     * 0.
     */
    public int getPayment_verification() {
        return payment_verification;
    }

    public void setPayment_verification(int payment_verification) {
        this.payment_verification = payment_verification;
    }
}
