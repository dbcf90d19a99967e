/*
 * Discover page fragment. init asks FindV3Presenter for data, and onFindSuccse copies the result
 * into v3usedCars, the list FindV3Adapter shows, before notifying the adapter. The same request is
 * sent again on pull-to-refresh, on the retry button of the no-network panel and whenever an
 * AddEvent is posted on EventBus. A connectivity receiver shows titleBlt, which opens
 * LockListActivity, while no usable network is active. The context field is set in onAttach and
 * used by init, so onAttach must run first; the receiver is unregistered in onDestroyView and
 * EventBus in onDestroy.
 */
package com.e.yxyt.ui.v3.findv3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import com.e.yxyt.widget.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发现页
 */
@Deprecated
public class FindV3Fragment extends BaseFragment implements FindV3View, View.OnClickListener {
  @BindView(R.id.back_img)
  ImageView backImg;
  @BindView(R.id.layout_back)
  RelativeLayout layoutBack;
  @BindView(R.id.layout_title)
  CustomTextView layoutTitle;
  @BindView(R.id.titleRight)
  ImageView titleRight;
  @BindView(R.id.titleBlt)
  LinearLayout titleBlt;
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

  /**
   * The hosting Context from onAttach, used for the presenter, the adapter, the receiver
   * registration and starting activities.
   */
  private Context context;
  private FindV3Presenter v3Presenter;

  /**
   * Backing list of the adapter. It is replaced in place, so the adapter, which keeps this
   * reference, sees new data.
   */
  private List<FindV3Entity> v3usedCars = new ArrayList<>();
  private FindV3Adapter findV3Adapter;

  @Override
  protected void init(View view) {
    // EventBus throws if the same subscriber registers twice, so this check lets init run again on
    // this instance without failing.
    if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

    layoutTitle.setText("发现");
    titleBlt.setOnClickListener(this);

    v3Presenter = new FindV3Presenter(context, this);
    v3Presenter.getDiscover(1);

    findV3Adapter = new FindV3Adapter(context, v3usedCars);
    dataListView.setAdapter(findV3Adapter);

    // 创建IntentFilter
    IntentFilter filter = new IntentFilter();
    filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
    // 注册BroadcastReceiver
    networkChangeReceiver = new NetworkChangeReceiver();
    context.registerReceiver(networkChangeReceiver, filter);

    initRef();
    judeNet();
  }

  //初始化刷新
  private void initRef() {
    refreshList.setEnableLoadMore(false);
    refreshList.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // The request is sent 400 ms after the pull and the spinner stops right away, without
        // waiting for the reply. The list updates later, when onFindSuccse runs.
        refreshList.postDelayed(new Runnable() {
          @Override
          public void run() {
            v3Presenter.getDiscover(1);
            refreshList.finishRefresh();
          }
        }, 400);
      }
    });
  }

  /**
   * 单击事件监听
   */
  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.titleBlt:
        Intent intent = new Intent();
        intent.setClass(context, LockListActivity.class);
        context.startActivity(intent);
        break;
      case R.id.emptyNetBtn:
        // Only when a network is connected does the retry hide the no-network panel and request
        // again; otherwise a toast is shown and the panel stays.
        if (!Utils.isNetworkConnected(context)) {
          showToast(context.getString(R.string.judeg_networking_msg));
        } else {
          emptyNet.setVisibility(View.GONE);
          refreshList.setVisibility(View.VISIBLE);
          v3Presenter.getDiscover(1);
        }
        break;
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  private void judeNet() {
    // Sets the starting panel once, from init: when offline, the no-network panel replaces the
    // list. Later connectivity changes do not redo this; the receiver only toggles titleBlt.
    if (!Utils.isNetworkConnected(context)) {
      emptyNet.setVisibility(View.VISIBLE);
      refreshList.setVisibility(View.GONE);
    } else {
      emptyNet.setVisibility(View.GONE);
      refreshList.setVisibility(View.VISIBLE);
    }
    emptyNetBtn.setOnClickListener(this);
  }


  /**
   * 成功回调
   */
  @Override
  public void onFindSuccse(List<FindV3Entity> findV3EntityList) {
    // Clear followed by addAll keeps the same list object the adapter holds; an empty result
    // leaves the list empty.
    v3usedCars.clear();
    v3usedCars.addAll(findV3EntityList);
    findV3Adapter.notifyDataSetChanged();
  }

  /**
   * 失败回调
   */
  @Override
  public void onFindFailure(String error) {
  }

  /**
   * 资源ID
   */
  @Override
  protected int setLayoutResourceID() {
    return R.layout.fragment_v3_find;
  }

  @Override
  public void onDestroy() {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  /**
   * EventBus数据同步事件，刷新发现页数据
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDataSynEvent(AddEvent event) {
    v3Presenter.getDiscover(1);
  }

  /**
   * 判断网络状态的广播
   */
  private NetworkChangeReceiver networkChangeReceiver;

  class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      // No active network, or one reported unavailable, shows titleBlt; a usable network hides it.
      ConnectivityManager conn = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo info = conn.getActiveNetworkInfo();
      if (info == null || !info.isAvailable()) {
        titleBlt.setVisibility(View.VISIBLE);
      } else {
        titleBlt.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    try {
      // Unregistering a receiver that is not registered throws IllegalArgumentException, which the
      // catch prints and ignores.
      context.unregisterReceiver(networkChangeReceiver);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
