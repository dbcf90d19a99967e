/*
 * Lists the goods a coupon applies to in a two-column grid, loaded page by page through
 * RecommentLikPrenser, which reports back via successLikeList or failureLikeList. The page counter
 * is shared between the request methods and those callbacks: init asks for page 1, refresh resets
 * it to 1 and clears the list, and load-more advances it. Results are appended to detailsBeans,
 * the list the grid adapter draws from.
 */
package com.e.yxyt.ui.v3.receivecoupon.couponuse;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.e.yxyt.R;
import com.e.yxyt.ui.mall.BaseListVlayoutActivity;
import com.e.yxyt.ui.mall.LikeGoodEntity;
import com.e.yxyt.ui.mall.details.newdetail.adapter.GoodDetailRecomentAdapter;
import com.e.yxyt.ui.mall.pay.MallPayOkEntity;
import com.e.yxyt.ui.mall.recomment.RecommentLikPrenser;
import com.e.yxyt.ui.mall.recomment.RecommentLikeView;
import com.e.yxyt.utils.ScreenUtil;
import com.e.yxyt.utils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券可使用商品列表
 */

    public class ReceiveCouponUseActivity extends BaseListVlayoutActivity implements RecommentLikeView {
    /**
     * Owned here and handed to the adapter, so rows change only by appending to or clearing this
     * list and then notifying the adapter.
     */
    private List<LikeGoodEntity> detailsBeans = new ArrayList<>();
    private GoodDetailRecomentAdapter adapter;
    private int page = 1;
    private RecommentLikPrenser prenser;
    private int coupon_id;
    private String params$$="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        coupon_id=getIntent().getIntExtra("coupon_id", 0);
        params$$ = getIntent().getStringExtra("params$$");
        super.onCreate(savedInstanceState);
        mEmptyview.setEmptyImage(R.drawable.bg_default_04);
        setActivityTitle("优惠券使用");
        setBackVisibily(true);

    }

    @Override
    public List<DelegateAdapter.Adapter> getAdapters() {
        List<DelegateAdapter.Adapter> mAdapters = new ArrayList<>();
        //设置GridLayoutHelper列数为2
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        // Gaps and all four margins use 14dp in pixels.
        int dp25 = ScreenUtil.dp2px(ReceiveCouponUseActivity.this, 14);
        gridLayoutHelper.setVGap(dp25);
        gridLayoutHelper.setHGap(dp25);
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setMargin(dp25, dp25, dp25, dp25);
        adapter = new GoodDetailRecomentAdapter(ReceiveCouponUseActivity.this, gridLayoutHelper, detailsBeans);
        mAdapters.add(adapter);
        return mAdapters;
    }

    @Override
    public void init() {
        prenser = new RecommentLikPrenser(this, this);
        // The first load passes true, while refresh and load-more pass false.
        prenser.getCoupUseGoodList(true, coupon_id, page,params$$);

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        // Clearing before the request keeps the new page 1 results from being appended to the old
        // rows.
        detailsBeans.clear();
        adapter.notifyDataSetChanged();
        prenser.getCoupUseGoodList(false, coupon_id, page,params$$);
        // The refresh indicator is closed after 400 ms whether or not the reply has arrived.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.finishRefresh();
            }
        }, 400);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The page is advanced before the request. An empty page does not roll it back; a failed
        // one does.
        page = ++page;
        prenser.getCoupUseGoodList(false, coupon_id, page,params$$);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.finishLoadMore();
            }
        }, 400);
    }

    @Override
    public void successLikeList(List<MallPayOkEntity> data) {
        if (data != null && data.size() > 0) {
            // For later pages the load-more indicator is closed here as well as by the timer.
            if (page != 1) {
                mRefreshLayout.finishLoadMore();
            }
            detailsBeans.addAll(data);
            adapter.notifyDataSetChanged();
            mRecycleview.setVisibility(View.VISIBLE);
            mEmptyview.setVisibility(View.GONE);
        } else {                                      //第一次加载显示空数据
            // An empty first page swaps the list for the empty view, whose text depends on whether
            // the network is connected; an empty later page just closes load-more and keeps the
            // rows.
            if (page == 1) {
                mRefreshLayout.finishRefresh();
                mRecycleview.setVisibility(View.GONE);
                mEmptyview.setVisibility(View.VISIBLE);
                mEmptyview.setEmptyText(Utils.isNetworkConnected(this) ? "暂时无货" : "网络繁忙，请重新加载");
            } else {
                mRefreshLayout.finishLoadMore();
            }
        }

    }

    /**
     * Failures leave the list unchanged and step back a page that load-more advanced, and the
     * 400 ms timers still close the indicators.
     */
    @Override
    public void failureLikeList(String err) {
        if (page > 1) {
            page--;
        }
    }

}
