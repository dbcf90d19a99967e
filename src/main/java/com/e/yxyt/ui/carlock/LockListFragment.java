/*
 * Shows the user's locks in a pull-to-refresh list with an add-lock footer, and starts the
 * Bluetooth screen for a tapped lock. LockListPresenter does the network work and reports back
 * through the LockListView callbacks. A successful fetch replaces the contents of lockEntities,
 * which the adapter reads, and is written to the local lock table, which initData reads instead
 * when offline. Deletion goes through a confirmation dialog, then the presenter, then a reload
 * through initData. A logout event from EventBus empties the list.
 */
package com.e.yxyt.ui.carlock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseFragment;
import com.e.yxyt.db.Helper;
import com.e.yxyt.even.LoginOutEvent;
import com.e.yxyt.ui.blt.BltActivity;
import com.e.yxyt.ui.qrcode.QRCodeActivity;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.DeleteLockView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LockListFragment extends BaseFragment implements LockListView, AdapterView.OnItemClickListener {

    @BindView(R.id.layout_title)
    TextView layout_title;
    @BindView(R.id.back_img)
    ImageView back_img;
    @BindView(R.id.layout_back)
    RelativeLayout layout_back;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.lockList)
    ListView lockList;
    @BindView(R.id.refreshList)
    SmartRefreshLayout refreshList;


    private Context context;
    private Activity activity;
    private LockListAdapter lockListAdapter;
    /**
     * This list is shared with the adapter and is only ever refilled in place with clear and
     * addAll, so the adapter always sees the same list.
     */
    private List<LockEntity> lockEntities = new ArrayList<>();
    private LockListPresenter lockListPresenter;
    private DeleteLockView deleteLockView;
    private int POSITION = 0;
    /**
     * Captured when the delete dialog opens and read when the user confirms it.
     */
    private String deletemac;
    private int isFromGrant;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    /**
     * The stored context is used for the presenter, adapter, toasts, database and intents.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_locklist;
    }

    @Override
    protected void init(View savedInstanceState) {
        // The check avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        layout_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        layout_title.setText(getString(R.string.lock_list_title));
        // The title scan button is hidden, but its listener is still attached and would open
        // QRCodeActivity if the button were shown.
        titleRight.setVisibility(View.GONE);
        titleRight.setOnClickListener(onClickListener);

        // The presenter must exist before initData, which calls it when online.
        lockListPresenter = new LockListPresenter(context, this);
        initRef();
        initFoot();
        // Order matters: initFoot creates the adapter that initData then notifies.
        initData();
    }

    private void initRef() {
        // Load-more is turned off, so pull-down refresh is the only gesture that triggers a
        // reload.
        refreshList.setEnableLoadMore(false);
        refreshList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // After 500 ms the fetch is started, and the spinner is closed as soon as
                // getLockList returns. New rows reach the list through onGetListSuccess.
                refreshList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (Utils.isNetworkConnected(context))
                            lockListPresenter.getLockList();
                        else
                            showToast(context.getString(R.string.judeg_networking_msg));
                        lockListAdapter.notifyDataSetChanged();
                        refreshList.finishRefresh();
                    }
                }, 500);
            }
        });
        refreshList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        lockListAdapter.notifyDataSetChanged();
                        refreshList.finishLoadMore();
                    }
                }, 500);
            }
        });
    }

    private void initFoot() {
        lockListAdapter = new LockListAdapter(context, lockEntities);
        lockList.setAdapter(lockListAdapter);
        // The footer holds the add-lock icon. As a footer it sits after the last lock and gets the
        // position lockEntities.size() in onItemClick.
        View footerView = LayoutInflater.from(context).inflate(R.layout.activity_carlock_addlockview, null);
        lockList.addFooterView(footerView);
        ImageView addLockIC = (ImageView) footerView.findViewById(R.id.addLockIC);
        addLockIC.setOnClickListener(onClickListener);
        lockList.setOnItemClickListener(this);

        initAdapter();

    }

    private void initAdapter() {
        lockListAdapter.setOnClickDelete(new LockListAdapter.onClickDelete() {
            @Override
            public void viewClick(int position) {
                POSITION = position;
                // When offline the dialog never opens, so deleting needs a connection.
                if (!Utils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.judeg_networking_msg));
                    return;
                }

                deletemac = lockEntities.get(position).getPaLockMac();
                isFromGrant = lockEntities.get(position).getIsFromGrant();
                deleteLockView = new DeleteLockView(context, R.style.AlertViewDialogStyle, new DeleteLockView.DeleteLockViewListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.invitationCancel:
                                deleteLockView.dismiss();
                                break;
                            case R.id.invitationOk:
                                // Confirm sends the captured MAC and grant flag, and the outcome
                                // arrives in onDeleteSuccess or onDeleteFailure.
                                lockListPresenter.delectLock(deletemac, isFromGrant);
                                deleteLockView.dismiss();
                                break;
                        }
                    }
                });
                deleteLockView.show();
            }
        });

    }

    private void initData() {
        // Online, the result arrives in onGetListSuccess. Offline, cached rows from the local
        // table replace the contents of lockEntities.
        if (Utils.isNetworkConnected(context)) {
            lockListPresenter.getLockList();
        } else {
            try {
                List<LockEntity> list = Helper.getInstance(context).getLockDao().queryAll();
                lockEntities.clear();
                lockEntities.addAll(list);
                lockListAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 点击事件
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent();
            switch (view.getId()) {
                // Both cases open QRCodeActivity; with the title button hidden, the footer icon is
                // the visible way in.
                case R.id.titleRight:
                    intent.setClass(context, QRCodeActivity.class);
                    startActivity(intent);
                    break;
                case R.id.addLockIC: //添加锁具
                    intent.setClass(context, QRCodeActivity.class);
                    startActivity(intent);
                    break;
            }

        }

    };

    @Override
    public void onGetListSuccess(List<LockEntity> list) {
        // The rows are shown first, then cached: the local table is emptied and refilled with the
        // same rows, so the offline branch of initData reads the latest fetch.
        lockEntities.clear();
        lockEntities.addAll(list);
        lockListAdapter.notifyDataSetChanged();
        Helper.getInstance(context).getLockDao().deleteAll();
        Helper.getInstance(context).getLockDao().insertList(list);
    }

    @Override
    public void onDeleteSuccess(String message) {
        // Reloads the whole list instead of removing one row.
        initData();
    }

    /**
     * Failures are ignored, and the list stays as it was.
     */
    @Override
    public void onDeleteFailure(Exception e) {

    }

    @Override
    public void onGetListFailure(Exception e) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(LoginOutEvent event) {
        lockEntities.clear();
        lockListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in init.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        try {
            // Tapping the footer gives i equal to the list size, so get throws and the catch keeps
            // any screen from starting.
            LockEntity lockEntity = lockEntities.get(i);
            Intent intent = new Intent();
            intent.setClass(context, BltActivity.class);
            // The lock's fields are passed to BltActivity as intent extras under these keys.
            intent.putExtra("bleMac", lockEntity.getPaLockMac());
            intent.putExtra("bleServerId", lockEntity.getPaLockServiceId());
            intent.putExtra("bleFeatureId", lockEntity.getPaLockFeatureId());
            intent.putExtra("bleLockName", lockEntity.getPaLockName());
            intent.putExtra("bleisFromGrant", lockEntity.getIsFromGrant());
            intent.putExtra("bltlockLocation", lockEntity.getPaLockAddr());
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
