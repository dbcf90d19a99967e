/*
 * Pages a list of fragments, optionally with titles, and lets pages be removed. Both constructors
 * copy the caller's lists, so later edits to those lists do not reach the pager. Titles are kept
 * only when the list is non-empty; otherwise every page title is null.
 */
package com.e.yxyt.ui.card;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.e.yxyt.base.BaseFragment;
import com.e.yxyt.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class CarChildPagerAdapter extends FragmentStatePagerAdapter {
    private List<BaseFragment> fragmentList;
    private List<String> titleList;

    public CarChildPagerAdapter(FragmentManager fm, List<BaseFragment> list) {
        super(fm);
        fragmentList = new ArrayList<>(list);
    }

    public CarChildPagerAdapter(FragmentManager fm, List<String> titleList, List<? extends BaseFragment> list) {
        super(fm);
        if (!ListUtils.isEmpty(titleList)) {
            this.titleList = new ArrayList<>(titleList);
        }
        this.fragmentList = new ArrayList<>(list);

    }


    @Override
    public BaseFragment getItem(int i) {
        return fragmentList.get(i);
    }

    @Override
    public int getCount() {
        return ListUtils.isEmpty(fragmentList) ? 0 : fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ListUtils.isEmpty(titleList) ? null : titleList.get(position);
    }

    public void removeFragment(int position) {
        // Out-of-range positions are ignored. When titles exist, the same index is removed from
        // both lists so they stay aligned.
        if (position >= 0 && position < fragmentList.size()) {
            // titleList stays null when the adapter was created without titles
            if (!ListUtils.isEmpty(titleList)) {
                titleList.remove(position);
            }
            fragmentList.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * Returning POSITION_NONE makes the pager drop and rebuild every page after
     * notifyDataSetChanged. For example, removing index 1 of three pages leaves the old pages 0
     * and 2 at positions 0 and 1.
     */
    @Override
    public int getItemPosition(Object object) {
        return FragmentStatePagerAdapter.POSITION_NONE;
    }
}
