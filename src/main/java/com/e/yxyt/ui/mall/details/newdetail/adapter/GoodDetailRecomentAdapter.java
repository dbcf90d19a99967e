/*
 * Supplies recommended-goods rows to a vlayout DelegateAdapter, one row per LikeGoodEntity in a
 * list held by reference from the caller. Each row inflates item_mall_goods_details_view and hands
 * its entity to the row's GuestLikeView, which does the rendering. The LayoutHelper given at
 * construction places the rows.
 */
package com.e.yxyt.ui.mall.details.newdetail.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.e.yxyt.R;
import com.e.yxyt.ui.mall.LikeGoodEntity;
import com.e.yxyt.widget.GuestLikeView;

import java.util.List;

public class GoodDetailRecomentAdapter extends DelegateAdapter.Adapter<GoodDetailRecomentAdapter.RecyclerViewItemHolder> {
    private Context mContext;

    private List<LikeGoodEntity> detailsBeans;
    private LayoutHelper mHelper;

    public GoodDetailRecomentAdapter(Context mContext, LayoutHelper mHelper, List<LikeGoodEntity> detailsBeans) {
        this.mContext = mContext;
        this.mHelper = mHelper;
        this.detailsBeans = detailsBeans;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public GoodDetailRecomentAdapter.RecyclerViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_goods_details_view, parent, false);
        return new GoodDetailRecomentAdapter.RecyclerViewItemHolder(view);
    }

    @Override
    public void onBindViewHolder(GoodDetailRecomentAdapter.RecyclerViewItemHolder holder, int position) {
        // Both flags are passed as false for every row; what they switch on or off is decided
        // inside GuestLikeView.
        holder.mallMainGuestLikeView.setDataUiShow(detailsBeans.get(position), false, false);
    }

    @Override
    public int getItemCount() {
        // Counts the caller's list directly, and this adapter has no setter, so the caller must
        // notify the adapter before changes to the list show.
        return detailsBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 3, so all rows of this adapter share one kind of holder.
        return 3;
    }

    class RecyclerViewItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mallMainGuestLikeView)
        GuestLikeView mallMainGuestLikeView;

        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
