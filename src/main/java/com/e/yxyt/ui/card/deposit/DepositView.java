/*
 * Callbacks DepositPresenter uses to report deposit details, payment parameters and refund results
 * to the screen.
 */
package com.e.yxyt.ui.card.deposit;

@Deprecated
public interface DepositView {
    void successDeposit(DepositEntity depositEntity);

    void failureDeposit(String result);

    void successPayConfig(DepositPayEntity depositPayEntity);

    void failurePayConfig(String result);

    void successRefund(int code);

    void failureRefund(String result);
}
