/*
 * Receives the violation detail as a parsed entity, or the raw failure text.
 */
package com.e.yxyt.ui.card.peccancy.pay;

public interface PeccancyPayView {
    void successPeccancy(PeccancyPayEntity peccancyEntity);

    void failurePeccancy(String json);
}
