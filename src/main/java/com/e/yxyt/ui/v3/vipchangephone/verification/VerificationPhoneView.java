package com.e.yxyt.ui.v3.vipchangephone.verification;

/**
 * Callbacks through which the presenter reports a submit result.
 */
public interface VerificationPhoneView {

    void successChangeSubmit(int count, String Msg);
    void failureChangeSubmit();
}
