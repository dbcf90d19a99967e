/*
 * Serializable model of one refund request row, so it can be passed whole to another screen. All
 * fields are plain values with getters and setters.
 */
package com.e.yxyt.ui.mine.carservice.refund.entity;

import java.io.Serializable;

/**
 * One after-sales request of the refund list: id of the request and orderId of its order.
 */
public class RefundEntity implements Serializable {
    private int id;
    private int orderId;
    /**
     * The order number kept as text, separate from the numeric orderId.
     */
    private String order_no;
    private String title;
    /**
     * Pictures arrive as one string, not a list. Any splitting is left to the caller.
     */
    private String images;
    private String time;
    /**
     * Status arrives as ready-made text, so no status codes are mapped here.
     */
    private String status_text;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }
}
