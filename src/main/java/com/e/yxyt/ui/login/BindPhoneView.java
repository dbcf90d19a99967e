/*
 * Callbacks a phone-login presenter uses after login succeeds or fails.
 */
package com.e.yxyt.ui.login;

public interface BindPhoneView {

    void moveToIndex();

    void sToast(String failure);

}
