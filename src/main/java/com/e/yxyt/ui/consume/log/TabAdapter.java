/*
 * Serves a fixed list of fragments as ViewPager pages and a parallel list of strings as their
 * titles. It also records which page the pager last made primary, which getPosition returns.
 */
package com.e.yxyt.ui.consume.log;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * 购买记录
 */

public class TabAdapter extends FragmentPagerAdapter {

    private List<Fragment> list_fragment;                       //fragment列表
    private List<String> list_Title;                            //tab名的列表
    /**
     * The position of the current primary page. It is 0 until setPrimaryItem first runs.
     */
    private int posi;

    public TabAdapter(FragmentManager fm, List<Fragment> list_fragment, List<String> list_Title) {
        super(fm);
        this.list_fragment = list_fragment;
        this.list_Title = list_Title;

    }

    @Override
    public Fragment getItem(int position) {
        return list_fragment.get(position);
    }

    @Override
    public int getCount() {                                         //获取item的个数
        // The page count comes from the title list, so the fragment list must hold at least as
        // many entries, or getItem throws for the missing positions.
        return list_Title.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // Positions are always below the size, so the modulo leaves them as they are: with 4
        // titles, position 2 gives index 2.
        return list_Title.get(position % list_Title.size());

    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {

        super.setPrimaryItem(container, position, object);


        // Stores the position after the superclass has switched its primary fragment, so
        // getPosition reflects the page now shown.
        this.posi = position;
    }

    public int getPosition() {

        return this.posi;

    }
}
