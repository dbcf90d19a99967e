/*
 * Adapter for the single footer row of the coupon detail list, placed by the given layout helper.
 * It shows a fixed layout with no bound data. When a click listener has been set, tapping the row
 * forwards it as an item click.
 */
package com.e.yxyt.ui.v3.receivecoupon.coupondetail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.e.yxyt.R;
import com.yc.cn.ycbaseadapterlib.adapter.BaseAdapter;

/**
 * 优惠券详情底部适配器
 */
public class ReceiveCouponDetailFootAdapter extends DelegateAdapter.Adapter<ReceiveCouponDetailFootAdapter.ViewHolder> {

    private LayoutHelper mHelper;
    private Context context;
    /**
     * Optional; stays null until setOnItemClickListener is called.
     */
    private BaseAdapter.OnItemClickListener onItemClickListener;

    public ReceiveCouponDetailFootAdapter(LayoutHelper helper, Context context) {
        this.mHelper = helper;
        this.context = context;
    }


    /**
     * Takes effect only for rows bound after this call, because the click handler is attached in
     * onBindViewHolder.
     */
    public void setOnItemClickListener(BaseAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_receive_coupon_detail_foot, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // With no listener, no click handler is attached, so taps do nothing.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Parent and view are passed as null, and position is the bound position,
                    // which is 0 since there is only one row.
                    onItemClickListener.onItemClick(null, null, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        ViewHolder(View view) {
            super(view);
            // The holder has no bound fields, so this bind only connects the ButterKnife binding
            // for the row.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 9, distinct from the 5 used by the body sections.
        return 9;
    }

}
