/*
 * Callbacks AuthLockListModel uses to report results of the share-list and revoke requests.
 */
package com.e.yxyt.ui.managelock;

import java.util.List;

public interface AuthLockListListener {
    void onAuthLocSucceed(List<AuthLockEntity> authLockEntities);

    void onAuthLockFailed(int code, String msg);

    void onUnGrantSucceed(int code , String msg);

    void onUnGrantFailed(int code , String msg);
}
