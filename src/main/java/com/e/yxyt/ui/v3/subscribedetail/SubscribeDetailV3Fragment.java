/*
 * Supplies fragment_subscribedetail_v3_view as the layout id BaseFragment asks for, and sets
 * nothing up in init.
 */
package com.e.yxyt.ui.v3.subscribedetail;

import android.view.View;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseFragment;

public class SubscribeDetailV3Fragment extends BaseFragment {


    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_subscribedetail_v3_view;
    }

    @Override
    protected void init(View rootView) {

    }
}
