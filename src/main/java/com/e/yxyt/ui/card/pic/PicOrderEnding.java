/*
 * Holds only the returned orderId, as an int that stays 0 until set.
 */
package com.e.yxyt.ui.card.pic;

import java.io.Serializable;

/**
 * 结束用车（上传还车照片）的结果：订单 id。
 */
public class PicOrderEnding implements Serializable {
    private int orderId;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}
