/*
 * Supplies section-heading rows to a vlayout DelegateAdapter, one row per GoodCatureEntity in a
 * list the caller holds. Each row inflates item_mall_type_head_view and shows the entity's two
 * names: the Cn one in the name label and the Eng one in the background label. The LayoutHelper
 * from the constructor places the rows.
 */
package com.e.yxyt.ui.mall.details.newdetail.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.e.yxyt.R;
import com.e.yxyt.ui.mall.basebean.GoodCatureEntity;

import java.util.List;

public class GoodsDetaillTitledapter extends DelegateAdapter.Adapter<GoodsDetaillTitledapter.RecyclerViewItemHolder> {
    private Context mContext;

    private List<GoodCatureEntity> detailsBeans;
    private LayoutHelper mHelper;

    public GoodsDetaillTitledapter(Context mContext, LayoutHelper mHelper, List<GoodCatureEntity> detailsBeans) {
        this.mContext = mContext;
        this.mHelper = mHelper;
        this.detailsBeans = detailsBeans;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public GoodsDetaillTitledapter.RecyclerViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_type_head_view, parent, false);
        return new GoodsDetaillTitledapter.RecyclerViewItemHolder(view);
    }

    @Override
    public void onBindViewHolder(GoodsDetaillTitledapter.RecyclerViewItemHolder holder, int position) {
        // Both labels are set on every bind, so a recycled holder never keeps the previous
        // heading's text.
        holder.mallMainPageListItemName.setText(detailsBeans.get(position).getTypeNameCn());
        holder.mallMainPageListItemBg.setText(detailsBeans.get(position).getTypeNameEng());
    }

    @Override
    public int getItemCount() {
        // Reads the size of the caller's list on each call; this adapter has no method to replace
        // the list.
        return detailsBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 6 is returned for each position, so every heading row shares one holder kind.
        return 6;
    }

    class RecyclerViewItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mallMainPageListItemName)
        TextView mallMainPageListItemName;
        @BindView(R.id.mallMainPageListItemBg)
        TextView mallMainPageListItemBg;

        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
