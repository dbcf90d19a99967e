/*
 * Shows the discovery screen: a ListView of news rows under a header that holds a grid of
 * services, all filled by one request. init wires the header, the presenter, a connectivity
 * receiver, pull-to-refresh and both adapters. The presenter answers through onFindPlatformSuccse,
 * which refills the two lists the adapters share and notifies them. Reloads come from the retry
 * button, pull-to-refresh and any AddEvent posted on EventBus. The EventBus and broadcast
 * registrations made in init are undone in onDestroy and onDestroyView respectively.
 */
package com.e.yxyt.ui.v3.platform.find;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseFragment;
import com.e.yxyt.even.AddEvent;
import com.e.yxyt.ui.carlock.LockListActivity;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.CustomGridView;
import com.e.yxyt.widget.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindPlatfromFragment extends BaseFragment implements View.OnClickListener, FindPlatfromView {
    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.titleRight)
    ImageView titleRight;

    @BindView(R.id.titleGiveLog)
    TextView titleGiveLog;
    @BindView(R.id.dataListView)
    ListView dataListView;
    @BindView(R.id.refreshList)
    SmartRefreshLayout refreshList;
    @BindView(R.id.emptyImg)
    ImageView emptyImg;
    @BindView(R.id.emptyText)
    TextView emptyText;
    @BindView(R.id.emptyNetBtn)
    TextView emptyNetBtn;
    @BindView(R.id.emptyNet)
    RelativeLayout emptyNet;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    private CustomGridView findplaHlist;
    private TextView findplaHlistCarService;

    private Context context;
    private FindPlatfromPresenter findPlatfromPresenter;
    private TextView findplaHlistCarConsultation;
    private FindPlatfronTypeAdapter platfronTypeAdapter;
    /**
     * This same list object is handed to platfronTypeAdapter, so it must be refilled in place and
     * never reassigned.
     */
    private List<FindPlatfromEntity.DriverServicesBean> servicesBeanList = new ArrayList<>();
    private FindPlatfronNewsAdapter platfronNewsAdapter;
    /**
     * Shared with platfronNewsAdapter in the same way: refill in place, never replace.
     */
    private List<FindPlatfromEntity.DriverNewsBean> newsBeanList = new ArrayList<>();
    private View topView;
    //定义网络判断的广播对象
    private NetworkChangeReceiver networkChangeReceiver;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_findplatfrom_view;
    }

    @Override
    protected void init(View view) {
        // The registration lasts until onDestroy, so this guard stops a repeated init from
        // registering twice; EventBus throws on a duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        layoutTitle.setText("发现");
        titleBlt.setOnClickListener(this);
        // Inflated with a null parent, so it takes no layout params from a container; it becomes
        // the ListView header further down.
        topView = LayoutInflater.from(context).inflate(R.layout.fragment_findplatfrom_view_title, null);
        findplaHlistCarService = topView.findViewById(R.id.findplaHlistCarService);
        findplaHlist = topView.findViewById(R.id.findplaHlist);
        findplaHlistCarConsultation = topView.findViewById(R.id.findplaHlistCarConsultation);
        findPlatfromPresenter = new FindPlatfromPresenter(context, this);
        // Starts the first load; data comes back through onFindPlatformSuccse.
        findPlatfromPresenter.getPlatformFind();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        //实例化了广播监听
        networkChangeReceiver = new NetworkChangeReceiver();
        //绑定监听
        context.registerReceiver(networkChangeReceiver, intentFilter);
        initRef();
        // Chooses between the offline panel and the refresh list from the connectivity state at
        // this moment, and attaches the retry listener.
        judeNet();
        platfronTypeAdapter = new FindPlatfronTypeAdapter(context, servicesBeanList, 0);
        findplaHlist.setAdapter(platfronTypeAdapter);
        platfronNewsAdapter = new FindPlatfronNewsAdapter(context, newsBeanList);
        // The header is added before setAdapter; on older platform versions ListView rejects
        // addHeaderView once an adapter is set.
        dataListView.addHeaderView(topView);
        dataListView.setAdapter(platfronNewsAdapter);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Retry stays on the offline panel with a toast while still disconnected; otherwise it
            // shows the list again and reloads.
            case R.id.emptyNetBtn:
                if (!Utils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.judeg_networking_msg));
                    return;
                }
                emptyNet.setVisibility(View.GONE);
                refreshList.setVisibility(View.VISIBLE);
                findPlatfromPresenter.getPlatformFind();
                break;
            case R.id.titleBlt:
                Intent intent = new Intent();
                intent.setClass(context, LockListActivity.class);
                context.startActivity(intent);
                break;

        }

    }

    private void initRef() {
        // Only pull-to-refresh is used; the list has no paging.
        refreshList.setEnableLoadMore(false);
        refreshList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // After a 400 ms delay the request is re-sent, and finishRefresh runs right after
                // getPlatformFind returns, without waiting for onFindPlatformSuccse.
                refreshList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        findPlatfromPresenter.getPlatformFind();
                        refreshList.finishRefresh();
                    }
                }, 400);

            }
        });
    }

    /**
     * Delivered on the main thread; any AddEvent posted anywhere re-requests the whole screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(AddEvent event) {
        findPlatfromPresenter.getPlatformFind();
    }

    private void judeNet() {
        //判断网络状态
        if (!Utils.isNetworkConnected(context)) {
            emptyNet.setVisibility(View.VISIBLE);
            refreshList.setVisibility(View.GONE);
        } else {
            emptyNet.setVisibility(View.GONE);
            refreshList.setVisibility(View.VISIBLE);
        }
        // The retry listener is attached only here, so the button does nothing until judeNet has
        // run.
        emptyNetBtn.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        // Pairs with the register in init; the subscription outlives a destroyed view and ends
        // only with the fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The receiver is unregistered with each view; the catch absorbs the
        // IllegalArgumentException that Context throws for a receiver that is not registered, so
        // teardown continues.
        try {
            //注销广播
            context.unregisterReceiver(networkChangeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFindPlatformSuccse(FindPlatfromEntity fintEntity) {
        // Header titles come straight from the entity, then each list is cleared and refilled in
        // place, because the adapters hold these exact list objects, and notified to redraw.
        findplaHlistCarService.setText(fintEntity.getDriver_services_title());
        findplaHlistCarConsultation.setText(fintEntity.getDriver_news_title());
        servicesBeanList.clear();
        servicesBeanList.addAll(fintEntity.getDriver_services());
        platfronTypeAdapter.notifyDataSetChanged();
        newsBeanList.clear();
        newsBeanList.addAll(fintEntity.getDriver_news());
        platfronNewsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFindPlatformFailure(String result) {

    }

    /**
     * An inner class so it can reach titleBlt; it gets the connectivity service through the
     * fragment's getContext() rather than the broadcast's context.
     */
    class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            ConnectivityManager connectivityManager = (ConnectivityManager) getContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // titleBlt is hidden when an active network exists and is available, and shown when
            // there is none or it is unavailable.
            if (networkInfo != null && networkInfo.isAvailable()) {
                titleBlt.setVisibility(View.GONE);
            } else {
                titleBlt.setVisibility(View.VISIBLE);
            }
        }
    }
}
