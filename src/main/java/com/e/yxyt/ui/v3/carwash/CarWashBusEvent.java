package com.e.yxyt.ui.v3.carwash;

/**
 * Posted on the EventBus when a shop is picked from the car-service shop list while the car-wash
 * screen waits for one: code is the id of that shop.
 */
public class CarWashBusEvent {

    private int code;

    public CarWashBusEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
