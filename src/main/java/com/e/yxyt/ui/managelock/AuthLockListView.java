/*
 * Callbacks the presenter uses to hand list and revoke results to the screen.
 */
package com.e.yxyt.ui.managelock;

import java.util.List;

public interface AuthLockListView {

    void onAuthLockListSucceed(List<AuthLockEntity> authLockEntities);

    void onAuthLockListFailed(int code ,String msg);

    void onUnGrantS(int code , String msg);

    void onUnGrantF(int code , String msg);
}
