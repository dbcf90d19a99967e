/*
 * Supplies a single row for a vlayout DelegateAdapter section, inflated from
 * item_lasttime_bookshop_stick and placed by the LayoutHelper passed in. onBindViewHolder writes
 * nothing, so the row shows only what its layout file defines. The string given to the constructor
 * is kept in mDatas.
 */
package com.e.yxyt.ui.v3.autoservice.news.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.e.yxyt.R;

@Deprecated
public class NewsAutoServiceStickAdapter extends DelegateAdapter.Adapter<NewsAutoServiceStickAdapter.RecyclerViewItemHolder> {

    private Context mContext;
    private LayoutHelper mHelper;
    private String mDatas;

    public NewsAutoServiceStickAdapter(Context mContext, LayoutHelper mHelper, String mDatas) {
        this.mContext = mContext;
        this.mHelper = mHelper;
        this.mDatas = mDatas;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the caller's helper, which decides where and how this one row is laid out.
        return mHelper;
    }

    @Override
    public RecyclerViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(mContext).inflate(R.layout.item_lasttime_bookshop_stick,parent,false);
        return new RecyclerViewItemHolder(v);
    }

    @Override
    public int getItemCount() {
        // Always exactly one row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed type. It differs from the 4 and 13 of the other delegate adapters, so holders
        // for different layouts are not mixed up on reuse.
        return 3;
    }

    @Override
    public void onBindViewHolder(RecyclerViewItemHolder holder, int position) {

    }

    public class RecyclerViewItemHolder extends RecyclerView.ViewHolder{

        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
