package com.e.yxyt.even;

/**
 * EventBus event with a traffic-violation query result (JSON) for the result page.
 */
public class ViolationEvent {

    private final String msg;

    public ViolationEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
