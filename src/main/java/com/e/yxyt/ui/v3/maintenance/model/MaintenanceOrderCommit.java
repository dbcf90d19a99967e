/*
 * Holds an order-submit result as two strings, a consume order id and pay params, set and read
 * only through plain accessors, with no Parcelable support.
 */
package com.e.yxyt.ui.v3.maintenance.model;

public class MaintenanceOrderCommit {
    private String consume_order_id;
    private String pay_params;

    public String getConsume_order_id() {
        return consume_order_id;
    }

    public void setConsume_order_id(String consume_order_id) {
        this.consume_order_id = consume_order_id;
    }

    public String getPay_params() {
        return pay_params;
    }

    public void setPay_params(String pay_params) {
        this.pay_params = pay_params;
    }
}
