package com.e.yxyt.ui.mall;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a tab screen: one fragment per tab, titled like its tab; both lists in the same order.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<CustomTabEntity> tabs;
    private List<? extends Fragment> fragments;

    public MyPagerAdapter(FragmentManager fm, ArrayList<CustomTabEntity> tabs, List<? extends Fragment> fragments) {
        super(fm);
        this.tabs = tabs;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTabTitle();
    }
}
