/*
 * Callbacks through which CarReceiveCouponPresenter reports fetch and claim results to the screen.
 */
package com.e.yxyt.ui.card.carcoupon.receive;

public interface CarReceiveCouponView {

    void successToReceive(CarReceiveCouponEntity carReceiveCouponEntity);

    void failureToReceive(String respCode);

    void successDoReceive(int code, int id);

    void failureDoReceive(String resp);

}
