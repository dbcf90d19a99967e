/*
 * Callbacks a booking screen implements to get detail, cancel and car-command results from
 * BespeakCarPresenter, as a success and failure pair each.
 */
package com.e.yxyt.ui.card.bespeak;

public interface BespeakCarView {
    /*预约车详情成功*/
    void successOrderInfo(BespeakCarEntity entity);

    /*预约车详情失败*/
    void failureOrderInfo(String msg);

    /*取消预约*/
    void successOrderCancel(int code);
    void failureOrderCancel(String msg);
    /*调取硬件指令*/
    void successHardwareCar(int code);
    void failureHardwareCar(String msg);
}
