/*
 * A three-page fragment pager with pages titled "Tab0" to "Tab2", where each page is a new empty
 * Fragment. It keeps its own record of the current page's view: setPrimaryItem sets it and
 * getPrimaryItem returns it.
 */
package com.e.yxyt.widget.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;

public class SlideFragmentPagerAdapter extends DragDetailFragmentPagerAdapter {
    private View mCurrentView;

    public SlideFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the manager has no fragment for the position
        // yet, so each page's fragment is created once and then reused.
        if (position % 2 == 0) {
            return new Fragment();
        }

        return new Fragment();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {

        if (object instanceof View) {
            mCurrentView = (View) object;
        } else if (object instanceof Fragment) {
            // The call goes through the parent class, which also records the view in its own field
            // before calling FragmentPagerAdapter's version.
            super.setPrimaryItem(container, position, object);
            mCurrentView = ((Fragment) object).getView();
        }

    }

    @Override
    public View getPrimaryItem() {
        return mCurrentView;

    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Example: position 2 gives "Tab2".
        return "Tab" + position;
    }

    @Override
    public int getCount() {
        // Pages 0, 1 and 2; getItem and getPageTitle are asked only for these positions.
        return 3;
    }
}
