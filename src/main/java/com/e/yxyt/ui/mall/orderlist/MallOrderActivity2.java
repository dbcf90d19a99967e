/*
 * Shows the order list as five tabs, one OrderTypeListFragment per title, built on a shared
 * tab/view-pager activity. The opening tab comes from the intent's "status" extra. The screen
 * registers with EventBus in onCreate and unregisters in onDestroy. While registered, a success
 * event carrying status 200 reloads the current tab's fragment.
 */
package com.e.yxyt.ui.mall.orderlist;

import android.os.Bundle;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.BaseTabViewPagerActivity;
import com.e.yxyt.ui.mall.entity.EventNoticSuccessNoMsg;
import com.e.yxyt.ui.mall.orderlist.entity.TabEntity;
import com.e.yxyt.utils.EventBusUtils;
import com.e.yxyt.utils.LogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallOrderActivity2 extends BaseTabViewPagerActivity<OrderTypeListFragment> {
    private String[] mTitles = {"全部", "待付款", "已付款","待评价","退款售后"};
    private int status_index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fills the tab and fragment lists before super.onCreate, so they are already populated
        // when the base creation runs.
        initTabFragmentData();
        super.onCreate(savedInstanceState);
        setActivityTitle("我的订单");
        // Defaults to 0, the first tab; the value is used directly as an index into the five
        // pages.
        status_index = getIntent().getIntExtra("status", 0);
        myOrderViewpager.setCurrentItem(status_index);
        myOrderTab.setCurrentTab(status_index);
        setBackVisibily(true);
         EventBusUtils.register(this);
    }

    @Override
    protected void refreshData() {
        LogUtils.e("默认选中："+select_position);
        // Only the fragment at the selected index is asked to reload; the other tabs keep their
        // data.
        mFragments.get(select_position).refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventNoticSuccessNoMsg event) {
        // Events with any other status are ignored.
        if (event.getStatus() == 200) {
            refreshData();
        }
    }

    private void initTabFragmentData() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], R.drawable.icon, R.drawable.icon));
            // Each fragment receives its tab index as a string ("0" to "4") under "status", and
            // later sends it to the presenter as the order filter.
            mFragments.add(new OrderTypeListFragment().getInstance(i + ""));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
}
