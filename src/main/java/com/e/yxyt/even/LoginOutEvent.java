package com.e.yxyt.even;

/**
 * EventBus event posted after logging out, with the server's reply: lists of the user's data are emptied.
 */
public class LoginOutEvent {

    private final String msg;

    public LoginOutEvent(String msg) {
        this.msg = msg;
    }
}
