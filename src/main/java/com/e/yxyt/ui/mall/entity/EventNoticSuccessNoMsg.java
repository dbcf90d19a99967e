package com.e.yxyt.ui.mall.entity;

/**
 * EventBus notice without a message that an order or address changed (status 200), so that lists
 * and details showing it reload.
 */
public class EventNoticSuccessNoMsg {
    private int status;

    public EventNoticSuccessNoMsg(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
