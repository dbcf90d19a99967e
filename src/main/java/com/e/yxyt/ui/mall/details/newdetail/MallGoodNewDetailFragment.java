/*
 * Deprecated fragment that only inflates bottom_fragment_switch_layout and does no setup on the
 * resulting view.
 */
package com.e.yxyt.ui.mall.details.newdetail;

import android.view.View;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseFragment;

@Deprecated
public class MallGoodNewDetailFragment extends BaseFragment {



    @Override
    protected int setLayoutResourceID() {
        return R.layout.bottom_fragment_switch_layout;
    }

    @Override
    protected void init(View view) {

    }
}
