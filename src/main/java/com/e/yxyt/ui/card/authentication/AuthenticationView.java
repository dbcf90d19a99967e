/*
 * Callbacks through which AuthenticationPresenter reports the verification record or a failure.
 */
package com.e.yxyt.ui.card.authentication;

/**
 * 实名认证详情
 */
public interface AuthenticationView {

    void successAuth(AuthenticationEntity authenticationEntity);

    void failureAuth(String msg);
}
