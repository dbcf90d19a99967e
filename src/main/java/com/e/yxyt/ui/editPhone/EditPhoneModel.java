/*
 * Network operations for the phone-change screen; change reports its result to a listener.
 */
package com.e.yxyt.ui.editPhone;

public interface EditPhoneModel {
    void sms(String phone);

    void change(String oldBind, String oldSms, String newBind, String newSms, EditPhoneListener listener);
}
