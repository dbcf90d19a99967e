/*
 * Keeps only the shown text of one amount level; no numeric value is held.
 */
package com.e.yxyt.ui.recharge;

/**
 * 充值页可选的一档金额（元），display 为显示的金额文字。
 */
public class RechargeListEntity {
    private String display;

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }
}
