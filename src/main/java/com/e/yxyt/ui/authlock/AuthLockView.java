/*
 * Callbacks that report the result of a lock grant request.
 */
package com.e.yxyt.ui.authlock;

/**
 * 授权锁View
 */
public interface AuthLockView {
    void onAuthSuccess(String result);

    void onAuthFailure(Exception exception);
}
