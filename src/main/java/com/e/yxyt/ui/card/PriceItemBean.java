/*
 * One name and value line of a fee breakdown. It is the shared base of the fee item beans in the
 * cost, order and claim details.
 */
package com.e.yxyt.ui.card;

import java.io.Serializable;

/**
 * 费用明细的一行：k 名称、v 数值、c 文字颜色（#RRGGBB）。
 */
public class PriceItemBean implements Serializable {
    private String k;
    private String v;
    private String c;

    public String getK() {
        return k;
    }

    public void setK(String k) {
        this.k = k;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }
}
