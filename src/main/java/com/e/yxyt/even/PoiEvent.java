package com.e.yxyt.even;

/**
 * EventBus event with a branch position (JSON: branchId, latitude, longitude) to show on the rental map.
 */
public class PoiEvent {

    private final String msg;

    public PoiEvent(String msg) {
        this.msg = msg;
    }
}
