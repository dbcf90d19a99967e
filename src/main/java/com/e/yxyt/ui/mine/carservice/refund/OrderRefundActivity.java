/*
 * Refund and after-sales list screen with two tabs, 已退款 and 售后, each backed by a RefundFragment
 * built with getInstance(1) or getInstance(2). The tab and fragment lists are filled before
 * super.onCreate runs, and the title and back button are set after it.
 */
package com.e.yxyt.ui.mine.carservice.refund;

import android.os.Bundle;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.BaseTabViewPagerActivity;
import com.e.yxyt.ui.mall.orderlist.entity.TabEntity;

/**
 * 退款售后
 */
public class OrderRefundActivity extends BaseTabViewPagerActivity<RefundFragment> {


    @Override
    protected void refreshData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initTabFragmentData();
        super.onCreate(savedInstanceState);
        setActivityTitle("退款售后");
        setBackVisibily(true);
    }

    /**
     * Tabs and fragments are added in matching order, so index 0 pairs 已退款 with type 1 and index 1
     * pairs 售后 with type 2.
     */
    private void initTabFragmentData() {
        mTabEntities.add(new TabEntity("已退款", R.drawable.icon, R.drawable.icon));
        mFragments.add(new RefundFragment().getInstance(1));
        mTabEntities.add(new TabEntity("售后", R.drawable.icon, R.drawable.icon));
        mFragments.add(new RefundFragment().getInstance(2));

    }
}
