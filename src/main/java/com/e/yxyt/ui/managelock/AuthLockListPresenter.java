/*
 * Sits between AuthLockListActivity and AuthLockListModel. It forwards list and revoke requests to
 * the model along with the stored context, and, as the model's listener, relays each result
 * unchanged to the matching AuthLockListView method.
 */
package com.e.yxyt.ui.managelock;

import android.content.Context;

import java.util.List;

public class AuthLockListPresenter implements AuthLockListListener {

    private Context context;

    private AuthLockListView authLockListView;

    private AuthLockListModel lockListModel;

    public AuthLockListPresenter(Context context, AuthLockListView authLockListView) {
        this.context = context;
        this.authLockListView = authLockListView;
        // The presenter passes itself as the listener, so every model result comes back through
        // the four overrides below.
        this.lockListModel = new AuthLockListModel(this);
    }

    public void getAuthLockList(String mac) {
        lockListModel.authLockList(context, mac);
    }

    public void getAuthUnGrant(String paLockMac, String sqUserId, String sqPhone) {
        lockListModel.authLockUnGrant(context, paLockMac, sqUserId, sqPhone);
    }

    @Override
    public void onAuthLocSucceed(List<AuthLockEntity> authLockEntities) {
        this.authLockListView.onAuthLockListSucceed(authLockEntities);
    }

    @Override
    public void onAuthLockFailed(int code, String msg) {
        this.authLockListView.onAuthLockListFailed(code, msg);
    }

    @Override
    public void onUnGrantSucceed(int code, String msg ) {
        this.authLockListView.onUnGrantS(code , msg);
    }

    @Override
    public void onUnGrantFailed(int code, String msg) {
        this.authLockListView.onUnGrantF(code , msg);
    }
}
