package com.e.yxyt.ui.qrcode;

/**
 * Result of binding a scanned or typed recommend code: status 1 bound, else msg says why; the recommender's profile.
 */
public class QRCodeEntity {
    private int status;
    private String msg;
    private String name;
    private String mobile;
    private String avatar;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
