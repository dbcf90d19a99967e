/*
 * Callbacks for after an order at a list position is cancelled or confirmed.
 */
package com.e.yxyt.ui.mall.orderlist;

public interface AllMallStatuView {
    void successGoodsCancel(int position);

    void successGoodsConfirm(int position);

}
