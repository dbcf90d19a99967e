/*
 * Holds a scan result's jump type id and its params string; a missing id reads as 0.
 */
package com.e.yxyt.ui.v3.shared.lockers.bean;

/**
 * 二维码解析结果（QR_CODE 的 data）：id 为 JumpTools 的跳转类型，params 原样交给它。
 */
public class QRCodeBean {
    private int id;
    private String params;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
