/*
 * Pages a fixed list of fragments, returning the list entry at each position and the list size as
 * the page count; the list is stored by reference.
 */
package com.e.yxyt.ui.v3.inquiryviolation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.e.yxyt.base.BaseFragment;

import java.util.List;

/**
 * 车辆卡片的翻页：每页一个 Fragment（车辆页，列表末尾可有“添加车辆”页）。每次加载列表时调用方都会新建
 * 本适配器和全部页面，所以按状态保存的适配器每次都取新的 Fragment。
 */
public class InquiryViolationFragmentAdapter extends FragmentStatePagerAdapter {
    private List<BaseFragment> fragments;

    public InquiryViolationFragmentAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentStatePagerAdapter calls this only when it must create a page, and it may destroy
        // off-screen fragments and keep just their saved state.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
