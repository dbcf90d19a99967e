/*
 * Shows the user's coupon list for a non-expired time filter by reusing the expired-coupon
 * screen's list, paging and presenter logic. It adds a filter bar whose selection restarts paging
 * from page 1, and a right-hand title action that opens the expired list.
 */
package com.e.yxyt.ui.v3.minecoupon;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.widget.CouponFilterView;

public class MineCouponListActivity extends OverdueCouponActivity {

    @BindView(R.id.filterview)
    CouponFilterView filterview;


    @Override
    protected void setListener() {
        setsetRightTextOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MineCouponListActivity.this, OverdueCouponActivity.class));
            }
        });
        filterview.setFilterSelectCallBack(new CouponFilterView.FilterSelectCallBack() {
            @Override
            public void OnFilterSelectCallBack(int fromType, int timeType) {
                from_type = fromType;
                time_type = timeType;
                // A new filter always starts again from page 1, so the response replaces the list
                // rather than appending to it.
                page = 1;
                mPresenter.getCouponListData(from_type, true, time_type, page);
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void init() {
        // This must be set before super.init(), which checks time_type for its title and sends the
        // first request with it; leaving the inherited 100 would load expired coupons.
        time_type = 1;
        super.init();
        setTitle("我的优惠券");
        setRightText("已失效");
    }

    @Override
    public int getLayout() {
        return R.layout.acitivity_coupne_list;
    }
}
