/*
 * Describes one ID type offered when opening the payment account, with its number-length bounds
 * kept as ints. Nothing here compares the bounds, so checking that min_length does not exceed
 * max_length is left to callers.
 */
package com.e.yxyt.ui.paysetting.huipay;

/**
 * 开通汇付支付时可选的一种证件：id、名称，以及证件号码的最短与最长位数。
 */
public class HuiPayCardEntity {
    private int id;
    private String text;
    /**
     * Both bounds default to 0 when absent.
     */
    private int min_length;
    private int max_length;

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

    public int getMin_length() {
        return min_length;
    }

    public void setMin_length(int min_length) {
        this.min_length = min_length;
    }

    public int getMax_length() {
        return max_length;
    }

    public void setMax_length(int max_length) {
        this.max_length = max_length;
    }
}
