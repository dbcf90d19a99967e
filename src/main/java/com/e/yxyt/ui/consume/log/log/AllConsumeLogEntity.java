/*
 * Holds one consumption record as read from the server: ids and order number, a display title and
 * icon, the amount and time as text, and the status as both a code and ready-made text. It has
 * plain getters and setters only, and nothing is validated or derived.
 */
package com.e.yxyt.ui.consume.log.log;

import java.io.Serializable;

/**
 * One row of the consumption records (USER_CONSUME_LIST). status: 2 paid, 5 refunded, 6 closed.
 */
public class AllConsumeLogEntity implements Serializable {
    private int consume_order_id;
    private String title;
    private String icon;
    /**
     * The amount stays a String exactly as received, so any sum or comparison has to parse it
     * first.
     */
    private String money;
    private String add_time;
    private String order_no;
    /**
     * An int that is never set stays 0, which matches none of the listed codes; status_text is
     * separate, and nothing here keeps the two in step.
     */
    private int status;
    private String status_text;

    public int getConsume_order_id() {
        return consume_order_id;
    }

    public void setConsume_order_id(int consume_order_id) {
        this.consume_order_id = consume_order_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }
}
