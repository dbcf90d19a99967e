package com.e.yxyt.ui.mall;

/**
 * Number of goods in the user's shopping cart, shown as the badge on the cart icons.
 */
public class MallShoppingCountEntity {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
