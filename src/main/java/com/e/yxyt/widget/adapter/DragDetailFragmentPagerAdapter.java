/*
 * A fragment pager base that remembers the root view of the page currently shown, so callers can
 * read it through getPrimaryItem. Subclasses still supply the pages and the count.
 */
package com.e.yxyt.widget.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public abstract class DragDetailFragmentPagerAdapter extends FragmentPagerAdapter {
    private View mCurrentView;

    public DragDetailFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {

        // Page objects may be plain views or fragments. Only the fragment branch calls the
        // superclass, which updates the fragment's menu visibility and user-visible hint. Any
        // other object leaves mCurrentView unchanged.
        if (object instanceof View){
            mCurrentView = (View) object;
        }else if (object instanceof Fragment){
            super.setPrimaryItem(container, position, object);
            // Fragment.getView is null until the fragment has created its view.
            mCurrentView = ((Fragment) object).getView();
        }

    }

    /**
     * Returns null until setPrimaryItem has first run.
     */
    public  View getPrimaryItem(){
            return  mCurrentView;
    }
}
