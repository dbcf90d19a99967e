/*
 * Returns the new order's id and its pickup branch id as ints, both 0 when absent. A different
 * class with the same name exists in the order package.
 */
package com.e.yxyt.ui.card.charging;

import java.io.Serializable;

/**
 * 下单结果（CAR_ORDER_ADD 的 data）：订单 id 与取车网点 id。
 */
public class OrderEntity implements Serializable {
    private int orderId;
    private int branchId;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getBranchId() {
        return branchId;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }
}
