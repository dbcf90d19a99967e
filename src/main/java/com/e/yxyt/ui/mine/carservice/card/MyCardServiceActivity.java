/*
 * Hosts three CarFragment tabs, for coupon statuses "1", "2" and "3", in the base tab-and-pager
 * screen.
 */
package com.e.yxyt.ui.mine.carservice.card;

import android.os.Bundle;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.BaseTabViewPagerActivity;
import com.e.yxyt.ui.mall.orderlist.entity.TabEntity;

public class MyCardServiceActivity extends BaseTabViewPagerActivity<CarFragment> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tab and fragment lists are filled before super.onCreate, so they are complete when
        // the base class's onCreate runs.
        initTabFragmentData();
        super.onCreate(savedInstanceState);
        setActivityTitle("我的卡券");
        setBackVisibily(true);
    }
    private void initTabFragmentData(){
        // Tabs and fragments are added in pairs, so the tab at index i matches the fragment at
        // index i; each fragment gets its status through getInstance.
        mTabEntities.add(new TabEntity("待使用", R.drawable.icon, R.drawable.icon));
        CarFragment fragment01 = new CarFragment().getInstance("1");
        mFragments.add(fragment01);
        mTabEntities.add(new TabEntity("已使用", R.drawable.icon, R.drawable.icon));
        CarFragment fragment02 = new CarFragment().getInstance("2");
        mFragments.add(fragment02);
        mTabEntities.add(new TabEntity("已失效", R.drawable.icon, R.drawable.icon));
        CarFragment fragment03 = new CarFragment().getInstance("3");
        mFragments.add(fragment03);
    }
    @Override
    protected void refreshData() {

    }
}
