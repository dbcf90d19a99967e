/*
 * Shows the user's group-buy orders as six tabs, each backed by its own list fragment created with
 * a different status code. The tab and fragment lists are filled before the base activity's
 * onCreate runs. An EventBus subscription, registered in onCreate and removed in onDestroy,
 * reloads the visible tab when a status-200 event arrives.
 */
package com.e.yxyt.ui.mine.carservice.group;

import android.os.Bundle;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.BaseTabViewPagerActivity;
import com.e.yxyt.ui.mall.entity.EventNoticSuccessNoMsg;
import com.e.yxyt.ui.mall.orderlist.entity.TabEntity;
import com.e.yxyt.utils.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyGroupOrderActivity extends BaseTabViewPagerActivity<OrderGroupListFragment> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so that mTabEntities and mFragments are already populated
        // when the base class's onCreate executes.
        initTabFragmentData();
        super.onCreate(savedInstanceState);
        setActivityTitle("我的拼团");
        setBackVisibily(true);
        EventBusUtils.register(this);
    }

    @Override
    protected void refreshData() {
        // Reloads only the fragment for the currently selected tab; other tabs keep their loaded
        // data.
        mFragments.get(select_position).refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventNoticSuccessNoMsg messageEvent) {
        // Any other status is ignored, so no tab reloads.
        if (messageEvent.getStatus() == 200) {
            refreshData();
        }
    }

    /**
     * Tab entity i and fragment i are added in pairs, so both lists stay the same length and in
     * matching order; a tab added without its fragment would shift every later pairing.
     */
    private void initTabFragmentData() {
        mTabEntities.add(new TabEntity("全部", R.drawable.icon, R.drawable.icon));
        // getInstance runs on a throwaway instance and returns a separate new fragment that
        // carries the status argument.
        mFragments.add(new OrderGroupListFragment().getInstance("0"));
        mTabEntities.add(new TabEntity("拼团中", R.drawable.icon, R.drawable.icon));
        mFragments.add(new OrderGroupListFragment().getInstance("100"));
        mTabEntities.add(new TabEntity("待支付", R.drawable.icon, R.drawable.icon));
        mFragments.add(new OrderGroupListFragment().getInstance("1"));
        mTabEntities.add(new TabEntity("待发货", R.drawable.icon, R.drawable.icon));
        mFragments.add(new OrderGroupListFragment().getInstance("2"));
        mTabEntities.add(new TabEntity("待收货", R.drawable.icon, R.drawable.icon));
        mFragments.add(new OrderGroupListFragment().getInstance("3"));
        mTabEntities.add(new TabEntity("待评价", R.drawable.icon, R.drawable.icon));
        mFragments.add(new OrderGroupListFragment().getInstance("4"));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus stops delivering events to a
        // destroyed activity.
        EventBusUtils.unregister(this);
    }
}
