/*
 * Callbacks through which AllMallAdapterPresenter reports order actions: success methods receive
 * the server's JSON code or the parsed logistics entity, and failure methods receive the raw
 * response body.
 */
package com.e.yxyt.ui.mall.orderlist;

public interface AllMallAdapterView {

    /**
     * 取消订单成功回调
     */
    void successGoodsCancel(int code);

    /**
     * 取消订单失败回调
     */
    void failureGoodsCancel(String msg);

    /**
     * 订单售后
     */
    void successRefund(int code);

    /**
     * 订单售后
     */
    void failureRefund(String msg);

    /**
     * 确认收货成功回调
     */
    void successGoodsConfirm(int code);

    /**
     * 确认收货失败回调
     */
    void failureGoodsConfirm(String msg);

    /**
     * 物流信息成功回调
     */
    void successGoodsExpresses(AllMallExpressesEntity expList);

    /**
     * 物流信息失败回调
     */
    void failureGoodsExpresses(String msg);
}
