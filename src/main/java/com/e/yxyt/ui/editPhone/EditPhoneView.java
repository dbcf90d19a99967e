/*
 * What the presenter needs from the phone-change screen: closing on success and showing a message.
 */
package com.e.yxyt.ui.editPhone;

public interface EditPhoneView {
    void moveToIndex();

    void sToast(String text);
}
