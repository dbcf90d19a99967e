/*
 * Callbacks through which GoodsRefundPresenter reports whether a refund submission succeeded or
 * failed.
 */
package com.e.yxyt.ui.mine.carservice.refund;

public interface GoodsRefundView {


    /**
     * 提交商品退款是-成功
     */
    void successCommitGoodsRefund();

    /**
     * 提交商品退款是-失败
     */
    void failureCommitGoodsRefund(String msg);

}
