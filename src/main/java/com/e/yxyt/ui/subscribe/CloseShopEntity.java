/*
 * Plain holder for two strings, close_notice and close_reason, which are read and written only
 * through the getter and setter pairs below.
 */
package com.e.yxyt.ui.subscribe;

public class CloseShopEntity {

    private String close_notice;
    private String close_reason;

    public String getClose_notice() {
        return close_notice;
    }

    public void setClose_notice(String close_notice) {
        this.close_notice = close_notice;
    }

    public String getClose_reason() {
        return close_reason;
    }

    public void setClose_reason(String close_reason) {
        this.close_reason = close_reason;
    }
}
