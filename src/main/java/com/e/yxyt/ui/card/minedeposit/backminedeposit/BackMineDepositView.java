/*
 * Callbacks the presenter invokes, one success and failure pair per request; a success carries a
 * parsed entity or code, and a failure carries the raw response body.
 */
package com.e.yxyt.ui.card.minedeposit.backminedeposit;

import com.e.yxyt.ui.card.CarCommonEntity;

public interface BackMineDepositView {
    void successBackDeposit(BackMineDepositEntity entity);
    void failureBackDeposit(String msg);

    void successCommons(CarCommonEntity entity);
    void failureCommons(String msg);

    void successBackRefund(int code);
    void failureBackRefund(String msg);

    void successBackRefundCancel(int code);
    void failureBackRefundCancel(String msg);
}
