package com.e.yxyt.even;

/**
 * EventBus event with the number of goods in the shopping cart, for the cart badges.
 */
public class ShopCountEvent {

    private final int msg;

    public ShopCountEvent(int msg) {
        this.msg = msg;
    }

    public int getMsg() {
        return msg;
    }
}
