package com.e.yxyt.widget.adapter.entity;

/**
 * EventBus event: the shopping cart changed, screens that show its count reload it. {@code type}
 * tells where the change came from.
 */
public class ShopCarRefreshEntity {
    private int type;

    public ShopCarRefreshEntity(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
