/*
 * Supplies a single header row for a vlayout DelegateAdapter section, inflated from
 * item_lasttime_bookshop_head. The LayoutHelper given to the constructor is handed back to the
 * DelegateAdapter, which uses it to place this section. onBindViewHolder writes nothing to the
 * row, so it shows only what the layout file defines. setHierarchy builds a Fresco image hierarchy
 * with square corners and the no_banner drawable.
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
import com.e.yxyt.ui.craftsman.CraftsManReserveEntity;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;

@Deprecated
public class NewsAutoServiceHeadAdapter extends DelegateAdapter.Adapter<NewsAutoServiceHeadAdapter.RecyclerViewItemHolder> {

    private Context mContext;
    private LayoutHelper mHelper;
    private CraftsManReserveEntity mDatas;

    public NewsAutoServiceHeadAdapter(Context mContext, LayoutHelper mHelper, CraftsManReserveEntity mDatas) {
        this.mContext = mContext;
        this.mHelper = mHelper;
        this.mDatas = mDatas;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper supplied at construction, so the caller decides how this section is
        // laid out.
        return mHelper;
    }

    @Override
    public RecyclerViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(mContext).inflate(R.layout.item_lasttime_bookshop_head,parent,false);
        return new RecyclerViewItemHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerViewItemHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the entity holds.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed type for the single row. RecyclerView reuses holders by this value, so a
        // different layout must not share it.
        return 13;
    }

    public class RecyclerViewItemHolder extends RecyclerView.ViewHolder{

        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            // The holder declares no @BindView fields, so binding attaches nothing to it.
            ButterKnife.bind(this, itemView);
        }
    }

    private GenericDraweeHierarchy setHierarchy(Context mContext) {

        // Zero radii on all four corners give square corners. The same no_banner drawable is shown
        // while loading and after a failed load.
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setCornersRadii(0, 0, 0, 0);

        return new GenericDraweeHierarchyBuilder(mContext.getResources())
                .setRoundingParams(roundingParams)
                .setFailureImage(R.drawable.no_banner)
                .setPlaceholderImage(R.drawable.no_banner)
                .build();

    }
}
