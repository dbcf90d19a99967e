/*
 * Lists the callbacks SelectChargingPresenter invokes, one success and one failure method per
 * request; each failure method gets the unparsed response body.
 */
package com.e.yxyt.ui.card.charging;

import java.util.List;

public interface SelectChargingView {

    void successCharging(NewSelectChargingEntity selectChargingEntities);

    void failureCharging(String msg);

    void successLabel(List<SelectLabelEntity> labelEntities);

    void failureLabel(String msg);

    void successAgreement(SelectDeductibleEntity selectCharAgreementEntities);

    void failureAgreement(String msg);

    void successOrder(OrderEntity orderEntity);

    void failureOrder(String msg);
}
