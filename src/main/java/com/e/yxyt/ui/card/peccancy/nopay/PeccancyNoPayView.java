/*
 * Receives two request outcomes, each as a parsed entity on success or as raw response text on
 * failure.
 */
package com.e.yxyt.ui.card.peccancy.nopay;

public interface PeccancyNoPayView {
    void successPeccancyNo(PeccancyNoPayEntity peccancyEntity);

    void failurePeccancyNo(String json);

    void successViolationPay(PayEntity peccancyEntity);

    void failureViolationPay(String json);

}
