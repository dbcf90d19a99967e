package com.e.yxyt.ui.login;

/**
 * The social-login result map, read through JSON: field names match the SDK's keys.
 */
public class AuthEntity {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
