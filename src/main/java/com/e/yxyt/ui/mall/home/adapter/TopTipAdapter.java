/*
 * Supplies a fixed one-row section that only shows the item_mall_top_tip_layout view. Nothing in
 * it depends on data, so binding does nothing.
 */
package com.e.yxyt.ui.mall.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.e.yxyt.R;

public class TopTipAdapter extends DelegateAdapter.Adapter<TopTipAdapter.RecyclerViewItemHolder> {

    private Context mContext;
    private LayoutHelper mHelper;

    /**
     * There is no data list; the section's content comes entirely from the layout.
     */
    public TopTipAdapter(Context mContext, LayoutHelper mHelper) {
        this.mContext = mContext;
        this.mHelper = mHelper;

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public RecyclerViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mall_top_tip_layout, parent, false);
        return new RecyclerViewItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewItemHolder holder, int position) {}

    @Override
    public int getItemCount() {
        // Always one row, whatever the state of the page.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 3;
    }


    static class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            // The holder has no @BindView fields, so no matching binding class exists and
            // ButterKnife returns an empty unbinder.
            ButterKnife.bind(this, itemView);
        }
    }
}
