/*
 * Builds a tabbed pager for purchase records on the ViewPager passed in by the activity. initView
 * creates four record fragments and four titles as paired lists, wraps them in a TabAdapter and
 * links the given TabLayout to the pager. It also makes the pager's parent give up intercepting
 * touch events while the pager is touched or scrolling, so horizontal swipes reach the pager.
 */
package com.e.yxyt.ui.consume.log;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.consume.log.log.AllConsumeLogFragment;
import com.e.yxyt.ui.consume.log.log.PaidConsumeLogFragment;
import com.e.yxyt.ui.consume.log.log.RetiredConsumeLogFragment;
import com.e.yxyt.ui.consume.log.log.WaitConsumeLogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 购买记录
 */

public class ConsumeLogPresenter {
    /**
     * Provides the support FragmentManager that the pager adapter adds its pages through.
     */
    private BaseActivity baseActivity;
    private ViewPager viewPagerRecord;

    public ConsumeLogPresenter(BaseActivity baseActivity, ViewPager viewPagerRecord) {
        this.baseActivity = baseActivity;
        this.viewPagerRecord = viewPagerRecord;
    }

    public void initView(TabLayout tabRecord) {
        // The two lists are paired by index, so a page's title must sit at the same position as
        // its fragment. Here the order is all, paid, retired, waiting.
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        fragmentList.add(new AllConsumeLogFragment());
        fragmentList.add(new PaidConsumeLogFragment());
        fragmentList.add(new RetiredConsumeLogFragment());
        fragmentList.add(new WaitConsumeLogFragment());
        titleList.add("所有记录");
        titleList.add("已付款");
        titleList.add("已退款");
        titleList.add("待退款");
        // MODE_FIXED spreads the four tabs across the full width instead of scrolling them.
        tabRecord.setTabMode(TabLayout.MODE_FIXED);
        tabRecord.addTab(tabRecord.newTab().setText(titleList.get(0)));
        tabRecord.addTab(tabRecord.newTab().setText(titleList.get(1)));
        tabRecord.addTab(tabRecord.newTab().setText(titleList.get(2)));
        tabRecord.addTab(tabRecord.newTab().setText(titleList.get(3)));
        // The adapter is created on the activity's FragmentManager, so its pages live in the same
        // manager as any fragments the activity adds itself.
        TabAdapter adapter = new TabAdapter(baseActivity.getSupportFragmentManager(), fragmentList, titleList);
        viewPagerRecord.setAdapter(adapter);
        // setupWithViewPager rebuilds the tab row from the adapter's page titles, so the labels
        // shown come from titleList through TabAdapter.getPageTitle.
        tabRecord.setupWithViewPager(viewPagerRecord);//将TabLayout和ViewPager关联起来
        tabRecord.setTabsFromPagerAdapter(adapter);//绑定适配器
        viewPagerRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Asks the parent not to intercept this gesture. Returning false leaves the event
                // for the ViewPager's own handling.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        viewPagerRecord.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Repeats the request on every scroll step, because the parent may have reset it
                // since the touch began.
                viewPagerRecord.getParent().requestDisallowInterceptTouchEvent(true);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
