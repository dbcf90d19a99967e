/*
 * Shows a paged, pull-to-refresh list of refund records, asking RefundListPresenter for each page
 * and getting the result back through the RefundListView callbacks. The status read from the
 * fragment arguments is sent to the server as the request type, and it also decides which screen a
 * tapped row opens. The page counter from the base list class is shared state. Load-more raises it
 * before the request and refresh resets it to 1. The callbacks then read it to decide whether to
 * replace or append rows, and which refresh indicator to stop.
 */
package com.e.yxyt.ui.mine.carservice.refund;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.BaseListFragment;
import com.e.yxyt.ui.mall.orderdetail.MallOrderDetailActivity;
import com.e.yxyt.ui.mine.carservice.refund.detail.RefundDetailActivity;
import com.e.yxyt.ui.mine.carservice.refund.entity.RefundEntity;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.SpaceViewItemLine;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class RefundFragment extends BaseListFragment<RefundEntity> implements RefundListView {
    private RefundListPresenter refundListPresenter;
    /**
     * Starts at 1, but getBundleData sets it to 0 when arguments exist without a "status" key.
     */
    private int status = 1;

    /**
     * Builds a separate new fragment rather than configuring this one. The value stored under
     * "status" is read back by getBundleData when that fragment runs init.
     */
    public RefundFragment getInstance(int status) {
        RefundFragment refundFragment = new RefundFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        refundFragment.setArguments(bundle);
        return refundFragment;

    }

    @Override
    public CommonAdapter<RefundEntity> getAdapter() {
        CommonAdapter<RefundEntity> commonAdapter = new CommonAdapter<RefundEntity>(mContext,
                R.layout.item_refund_layout, mDatas) {
            @Override
            protected void convert(ViewHolder holder, final RefundEntity s, int position) {
                SimpleDraweeView refund_photo = (SimpleDraweeView) holder.getView(R.id.activity_refund_good_img);
                RoundingParams roundingParams = new RoundingParams();
                // Rounds all four corners by the same radius of 20.
                roundingParams.setCornersRadii(20, 20, 20, 20);
                // The hierarchy is rebuilt on every bind, so a recycled row never keeps the
                // rounding from an earlier item.
                refund_photo.setHierarchy(new GenericDraweeHierarchyBuilder(getResources())
                        .setRoundingParams(roundingParams)
                        .build());
                refund_photo.setImageURI(s.getImages());
                holder.setText(R.id.activity_refund_ordernum, s.getOrder_no()); //订单编号
                holder.setText(R.id.activity_refund_order_status, s.getStatus_text());
                holder.setText(R.id.activity_refund_name, s.getTitle());
                holder.setText(R.id.activity_refund_time, s.getTime());
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // Status 1 opens the mall order screen with the order id. Any other status
                        // opens RefundDetailActivity with the refund record id, which that
                        // activity reads from the "id" extra.
                        if (status == 1) {
                            intent.setClass(mContext, MallOrderDetailActivity.class);
                            intent.putExtra("id", s.getOrderId());
                        } else {
                            intent.setClass(mContext, RefundDetailActivity.class);
                            intent.putExtra("id", s.getId());
                        }

                        mContext.startActivity(intent);
                    }
                });
            }
        };
        return commonAdapter;
    }

    private void getBundleData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key yields 0, not the field's default of 1.
            status = bundle.getInt("status", 0);
        }
    }

    @Override
    public void init() {
        getBundleData();
        refundListPresenter = new RefundListPresenter(mContext, this);
        mEmptyview.setEmptyImage(R.drawable.bg_default_04);
        mEmptyview.setEmptyText("您还没有退款信息哦~");
        mRecycleview.addItemDecoration(new SpaceViewItemLine(Utils.dp2px(mContext, 14)));
        // Only this first load passes true for the dialog flag; refresh and load-more pass false.
        refundListPresenter.getRefundList(page, status, true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request. If the request fails, failureGetRefundList lowers
        // it again.
        page++;
        refundListPresenter.getRefundList(page, status, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        refundListPresenter.getRefundList(page, status, false);
    }

    @Override
    public void successGetRefundList(List<RefundEntity> s) {
        // Page 1 means a first load or a refresh, so the old rows are dropped before the new ones
        // are added.
        if (page == 1) {
            mDatas.clear();
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }

        mDatas.addAll(s);

        adapter.notifyDataSetChanged();
        // The empty view shows only when no rows remain after the merge.
        mEmptyview.setVisibility(mDatas.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void failureGetRefundList(String s) {
        if (page == 1) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
            // Rolls the page back so the next load-more asks for the same page again. For example,
            // if page 3 fails, page returns to 2 and the next scroll requests 3.
            page--;
        }
        showToast(s);

    }
}
