/*
 * Fragment that only inflates the equity_show_view layout; init leaves the inflated view
 * untouched.
 */
package com.e.yxyt.ui.v3.member;

import android.view.View;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseFragment;

/**
 * 权益view
 */
public class EquityViewFragment extends BaseFragment {

    @Override
    protected void init(View view) {

    }

    @Override
    protected int setLayoutResourceID() {

        return R.layout.equity_show_view;
    }



}
