/*
 * Callbacks the invite presenter uses to report loaded data or a failure.
 */
package com.e.yxyt.ui.v3.invite;

public interface InviteNewUserView {

    void onIndexListSuccse(InviteNewUserEntity bean);

    void onIndexFailure();
}
