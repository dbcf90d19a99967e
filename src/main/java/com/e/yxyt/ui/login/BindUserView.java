/*
 * Callbacks that receive the user-info request id and its raw body.
 */
package com.e.yxyt.ui.login;

/**
 * 获取用户信息view
 */
public interface BindUserView {

    void onUserSuccess(int what, String response);

    void onUserFailure(int what, String response);
}
