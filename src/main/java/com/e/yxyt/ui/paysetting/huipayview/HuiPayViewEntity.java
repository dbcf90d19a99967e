/*
 * Holds the account view of the payment service: who the user is, whether payment is opened, and
 * where its explanation page lives. The status code and its text arrive separately, so a screen
 * can branch on pay_to_status while showing pay_to_status_text as given.
 */
package com.e.yxyt.ui.paysetting.huipayview;

/**
 * 汇付支付账户信息：用户头像、昵称、手机号，开通状态（0 未开通，1 已开通，2 开通中）及其文字，说明页地址。
 */
public class HuiPayViewEntity {
    private String user_avatar;
    private String user_nickname;
    /**
     * Kept as text, so any formatting of the number survives as received.
     */
    private String user_mobile;
    /**
     * Defaults to 0 when absent, which is the not-opened state.
     */
    private int pay_to_status;
    private String pay_to_status_text;
    /**
     * The address of the explanation page, returned untouched.
     */
    private String pay_to_describe_url;

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }

    public int getPay_to_status() {
        return pay_to_status;
    }

    public void setPay_to_status(int pay_to_status) {
        this.pay_to_status = pay_to_status;
    }

    public String getPay_to_status_text() {
        return pay_to_status_text;
    }

    public void setPay_to_status_text(String pay_to_status_text) {
        this.pay_to_status_text = pay_to_status_text;
    }

    public String getPay_to_describe_url() {
        return pay_to_describe_url;
    }

    public void setPay_to_describe_url(String pay_to_describe_url) {
        this.pay_to_describe_url = pay_to_describe_url;
    }
}
