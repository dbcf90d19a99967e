/*
 * Callbacks the presenter invokes with the parsed load and pay replies, or with the raw failure
 * bodies.
 */
package com.e.yxyt.ui.card.minedeposit;

public interface MineDepositView {
    void successDeposit(MineDepositEntity mineDepositEntity);

    void failureDeposit(String response);

    void successDepositPay(MineDepositPayEntity mineDepositPayEntity);

    void failureDepositPay(String response);
}
