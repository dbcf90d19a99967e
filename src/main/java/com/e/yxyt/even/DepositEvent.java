package com.e.yxyt.even;

/**
 * EventBus event of the pay/share callbacks: "ok" after a deposit is paid, "share" after a share went out.
 */
public class DepositEvent {

    private final String msg;

    public DepositEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
