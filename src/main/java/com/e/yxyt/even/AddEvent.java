package com.e.yxyt.even;

/**
 * EventBus event posted after a login: the screens that show user or location data reload.
 */
public class AddEvent {

    private final String msg;

    public AddEvent(String msg) {
        this.msg = msg;
    }
}
