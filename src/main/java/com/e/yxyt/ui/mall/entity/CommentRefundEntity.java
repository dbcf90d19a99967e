/*
 * Adds an order id, a button type and a status text to the order item bean it extends, each with a
 * plain getter and setter. It is marked Serializable alongside those inherited fields.
 */
package com.e.yxyt.ui.mall.entity;

import com.e.yxyt.ui.mall.orderlist.AllMallOrderEntity;

import java.io.Serializable;

//退换货
public class CommentRefundEntity extends AllMallOrderEntity.ItemsBean implements Serializable {
    /**
     * Read and written only through getOrderId and setOrderId below.
     */
    private int orderId;//订单id
    private int buttons_type;
    private String status_text;

    public int getOrderId() {
        return orderId;
    }


    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getButtons_type() {
        return buttons_type;
    }

    public void setButtons_type(int buttons_type) {
        this.buttons_type = buttons_type;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }
}
