/*
 * Shows the user's orders in five tabs, each backed by a MineOrderListFragment created with its
 * tab index as a string. onCreate builds the tab entries and fragments in matching order, then
 * initView wires the tab strip to the pager, and finally the tab from the "status" intent extra is
 * selected. A tab tap moves the pager and makes that tab's fragment refresh. The activity stays
 * registered with EventBus from onCreate until onDestroy.
 */
package com.e.yxyt.ui.v3.mineorder;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.mall.entity.EventNoticSuccessNoMsg;
import com.e.yxyt.ui.mall.orderlist.entity.TabEntity;
import com.e.yxyt.utils.EventBusUtils;
import com.e.yxyt.widget.NoScroViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.yuyh.library.imgsel.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的订单
 */
public class MineOrderActivity extends BaseActivity {
    @BindView(R.id.my_order_tab)
    protected CommonTabLayout myOrderTab;
    @BindView(R.id.my_order_viewpager)
    protected NoScroViewPager myOrderViewpager;
    /**
     * Updated only by tab taps. It starts at 0 and is not set from the intent's status.
     */
    protected int select_position = 0;
    protected ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Index-aligned with mTitles and mTabEntities. Both the pager adapter and the tab listener
     * read fragments from it by position.
     */
    protected List<MineOrderListFragment> mFragments = new ArrayList<>();
    protected MyPagerAdapter pagerAdapter;

    /**
     * Title order defines each fragment's argument, so "待付款" at index 1 gets "1".
     */
    private String[] mTitles = {"全部订单", "待付款", "已付款", "待评价", "退款售后"};
    private int status_index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], R.drawable.icon, R.drawable.icon));
            // The argument is the tab index as a string, e.g. "0" for all orders.
            MineOrderListFragment fragment = new MineOrderListFragment().getInstance(i + "");
            mFragments.add(fragment);
        }

        // Must run after both lists are filled, since setTabData and the adapter's count read
        // them.
        initView();

        setActivityTitle("我的订单");

        // A missing extra defaults to tab 0.
        status_index = this.getIntent().getIntExtra("status", 0);

        // Pager and tab strip are set separately to the same index, and no refreshData call is
        // made for this initial tab.
        myOrderViewpager.setCurrentItem(status_index);
        myOrderTab.setCurrentTab(status_index);

        setBackVisibily(true);
        EventBusUtils.register(this);
    }

    private void initView() {
        myOrderTab.setTabData(mTabEntities);
        myOrderViewpager.setAdapter(pagerAdapter = new MyPagerAdapter(getSupportFragmentManager()));

        //设置监听事件
        myOrderTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                myOrderViewpager.setCurrentItem(position);
                select_position = position;
                myOrderTab.setCurrentTab(position);

                // Runs after the pager has moved, so the refreshed fragment is the one now shown.
                mFragments.get(select_position).refreshData();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * Delivered on the main thread, and it only logs, even for status 200.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventNoticSuccessNoMsg event) {
        LogUtils.e("收到更新", "sssssss");
        if (event.getStatus() == 200) {
            LogUtils.e("收到更新2", "sssssss");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBusUtils.unregister(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_new_my_order;
    }

    /**
     * Returns the prebuilt fragments from mFragments rather than creating new ones; the count is
     * that list's size, five here.
     */
    class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabEntities.get(position).getTabTitle();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
