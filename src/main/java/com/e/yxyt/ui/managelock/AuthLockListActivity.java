/*
 * Shows the users a lock has been shared with and lets the owner revoke a share. initView reads
 * the lock's name, location and MAC from the intent, wires pull-to-refresh, builds the presenter
 * and adapter, then calls initData, which clears the list and asks the presenter for the shares of
 * that MAC. Results come back through the AuthLockListView callbacks: a loaded list is appended to
 * authLockEntityList, which the adapter shares, and a successful revoke triggers a full reload.
 * Tapping an item's delete button opens a confirmation dialog whose OK button sends the revoke
 * request.
 */
package com.e.yxyt.ui.managelock;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.AuthLockDialog;
import com.e.yxyt.widget.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AuthLockListActivity extends BaseActivity implements AuthLockListView {

    /**
     * The adapter holds this same list by reference, so the ListView changes only when this list
     * is cleared or appended to and the adapter is then notified.
     */
    private List<AuthLockEntity> authLockEntityList = new ArrayList<>();
    @BindView(R.id.layout_title)
    TextView layoutTitle;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.authLockDeleteName)
    CustomTextView authLockDeleteName;
    @BindView(R.id.authLockDeleteAddr)
    TextView authLockDeleteAddr;
    @BindView(R.id.authLockList)
    ListView authLockList;
    @BindView(R.id.authRefreshList)
    SmartRefreshLayout authRefreshList;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    private String name, addr;
    private int page;
    private AuthLockListPresenter presenter;
    private AuthLockListAdapter adapter;
    private AuthLockDialog authLockDialog;
    private String mac;

    /**
     * Index of the row whose delete button was last tapped, used to pick the entity shown in the
     * dialog.
     */
    private int POSITION = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_authlocklist;
    }

    private void initView() {
        setActivityTitle(getString(R.string.auth_delete_list_title));
        setBackVisibily(true);
        name = getIntent().getStringExtra("bltlockName");
        addr = getIntent().getStringExtra("bltlockNameLocation");
        // The MAC is the key sent with both the list request and the revoke request.
        mac = getIntent().getStringExtra("bltlockMac");

        authLockDeleteName.setText(name);
        authLockDeleteAddr.setText(addr);
        page = 0;

        // This only registers refresh listeners; they use adapter only when they fire, after it is
        // assigned below.
        refreshList();

        presenter = new AuthLockListPresenter(this, this);
        adapter = new AuthLockListAdapter(this, authLockEntityList);
        authLockList.setAdapter(adapter);
        adapter.setOnClickDelete(new AuthLockListAdapter.onClickDelete() {
            @Override
            public void viewClick(int position) {
                POSITION = position;
                show(authLockEntityList.get(POSITION));
            }
        });
        // initData uses both presenter and adapter, so it must run after both are assigned.
        initData();
    }

    @Override
    public void onAuthLockListSucceed(List<AuthLockEntity> authLockEntities) {
        // The new rows are appended rather than replacing the list; initData has already cleared
        // it before each request, so a reload does not duplicate rows.
        authLockEntityList.addAll(authLockEntities);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAuthLockListFailed(int code, String msg) {
        showToast(msg);
    }

    @Override
    public void onUnGrantS(int code, String msg) {
        // After a revoke succeeds, the whole list is fetched again instead of the row being
        // removed locally, so the rows match the server.
        initData();
    }

    @Override
    public void onUnGrantF(int code, String msg) {
        showToast(msg);
    }

    private void refreshList() {
        // Load-more is switched off, so only pull-to-refresh is active; it waits 500 ms, resets
        // page to 0, refetches and ends the refresh animation.
        authRefreshList.setEnableLoadMore(false);
        authRefreshList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                authRefreshList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 0;
                        initData();
                        adapter.notifyDataSetChanged();
                        authRefreshList.finishRefresh();
                    }
                }, 500);
            }
        });
        authRefreshList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                authRefreshList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        adapter.notifyDataSetChanged();
                        authRefreshList.finishLoadMore();
                    }
                }, 500);
            }
        });
    }

    private void initData() {
        // With no network it only shows a toast, and the rows already on screen stay as they are.
        if (!Utils.isNetworkConnected(this)) {
            showToast(getString(R.string.judeg_networking_msg));
            return;
        }
        authLockEntityList.clear();
        adapter.notifyDataSetChanged();
        presenter.getAuthLockList(mac);
    }

    private void show(AuthLockEntity authLockEntity) {
        authLockDialog = new AuthLockDialog(this, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.authOk:
                        // The user id is turned into a string with + "". The outcome arrives later
                        // through onUnGrantS or onUnGrantF.
                        presenter.getAuthUnGrant(mac, authLockEntity.getUserId() + "", authLockEntity.getPhone());
                        authLockDialog.dismiss();
                        break;
                    case R.id.authCancel:
                        authLockDialog.dismiss();
                        break;
                }
            }
        });
        authLockDialog.show();

        // The title, message and image are set on the dialog after show() has been called.
        authLockDialog.setTitle(getString(R.string.delete_auth_title))
                .setMsg(getString(R.string.delete_auth_msg))
                .setAuthBkg(R.drawable.ic_pop_accredit_02);
    }
}
