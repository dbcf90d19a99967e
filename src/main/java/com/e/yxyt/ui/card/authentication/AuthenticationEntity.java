/*
 * Holds a user's real-name verification record, the name and the ID-card number, as two strings.
 * It is Serializable so it can be put into an Intent or Bundle.
 */
package com.e.yxyt.ui.card.authentication;

import java.io.Serializable;

/**
 * 实名认证信息：姓名与身份证号（CAR_AUTH_TION 的 data）。
 */
public class AuthenticationEntity implements Serializable {
    private String name;
    private String idcard_no;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdcard_no() {
        return idcard_no;
    }

    public void setIdcard_no(String idcard_no) {
        this.idcard_no = idcard_no;
    }
}
