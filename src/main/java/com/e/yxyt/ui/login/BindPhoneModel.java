package com.e.yxyt.ui.login;

/**
 * Network side of phone binding. The result arrives through the listener.
 */
public interface BindPhoneModel {
    void bind(String phone, String code, BindPhoneListener listener);
}
