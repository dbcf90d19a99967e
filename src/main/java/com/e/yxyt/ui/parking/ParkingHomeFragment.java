/*
 * Fragment whose only work is giving the base class the fragment_home layout id; init adds no view
 * setup.
 */
package com.e.yxyt.ui.parking;

import android.view.View;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseFragment;

/**
 * Description：停车缴费首页
 */
public class ParkingHomeFragment extends BaseFragment {


    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_home;
    }

    @Override
    protected void init(View view) {

    }
}
