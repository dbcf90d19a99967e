/*
 * Holds four strings shown after a package is paid: the goods name, order number, pay time and
 * amount. They all stay text, so the amount and time appear exactly as the server sends them, with
 * no parsing or formatting here.
 */
package com.e.yxyt.ui.buyok;

import java.io.Serializable;

/**
 * Receipt of a paid service package (SHOP_BUY_SUCCESS).
 */
public class BuyOkEntity implements Serializable {
    private String goods_name;
    private String order_no;
    private String pay_time;
    private String pay_money;

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getPay_money() {
        return pay_money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }
}
