/*
 * Callbacks for a login result, each given the request id and the raw body.
 */
package com.e.yxyt.ui.login;

/**
 * 登录接口view
 */
public interface LoginView {
    void onLoginSuccess(int what, String response);
    void onLoginFailure(int what, String response);
}
