/*
 * One selectable amount level; id stays 0 and text stays null when the reply omits them.
 */
package com.e.yxyt.ui.paysetting.densityfree;

/**
 * 一档免密支付金额：id 随提交发回，text 为显示的金额文字。
 */
public class DensityFreeEntity {
    private int id;
    private String text;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
