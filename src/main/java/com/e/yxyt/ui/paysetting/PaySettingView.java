/*
 * Callbacks PaySettingPresenter uses to deliver pay-config and cancel results or failure bodies.
 */
package com.e.yxyt.ui.paysetting;

public interface PaySettingView {
    void PayCofigOk(PaySettingEntity mPayEntity);
    void PayCofigNo(String msg);
    void PayBlanceCancelOk(int type);
    void PayBlanceCancelNo(String msg);
}
