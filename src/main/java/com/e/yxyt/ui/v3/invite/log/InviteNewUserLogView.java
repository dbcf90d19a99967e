/*
 * Callbacks through which the presenter delivers a parsed page of invite records or reports a
 * failed request.
 */
package com.e.yxyt.ui.v3.invite.log;

public interface InviteNewUserLogView {
    void onIndexListSuccseList(InviteNewUserLogEntity dataEntity);
    void onIndexFailure();
}
