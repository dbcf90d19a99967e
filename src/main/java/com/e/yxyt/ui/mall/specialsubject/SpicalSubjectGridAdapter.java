/*
 * Grid adapter that draws each goods entry with a GuestLikeView. It reads the list the activity
 * passes in by reference, so the item count and contents follow that list. The activity must call
 * notifyDataSetChanged after it changes the list.
 */
package com.e.yxyt.ui.mall.specialsubject;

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

/**
 * <z> item_mall_goods_details_view </z>
 */
public class SpicalSubjectGridAdapter extends DelegateAdapter.Adapter<SpicalSubjectGridAdapter.RecyclerViewItemHolder> {
    private Context mContext;
    private LayoutHelper mHelper ;
    /**
     * Owned and changed by the activity; this adapter only reads it.
     */
    private List<LikeGoodEntity> detailsBeans;

    public SpicalSubjectGridAdapter(Context mContext, LayoutHelper mHelper, List<LikeGoodEntity> detailsBeans) {
        this.mContext = mContext;
        this.mHelper = mHelper;
        this.detailsBeans = detailsBeans;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public RecyclerViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mall_goods_details_view, parent, false);
        return new RecyclerViewItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewItemHolder holder, int position) {
        // The position indexes the list directly, one cell per entry.
        holder.mallMainGuestLikeView.setDataUiShow(detailsBeans.get(position),false,false);
    }

    @Override
    public int getItemCount() {
        return detailsBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every grid cell has view type 2, distinct from the header and empty cells.
        return 2;
    }

    class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mallMainGuestLikeView)
        GuestLikeView mallMainGuestLikeView;
        public RecyclerViewItemHolder(View item) {
            super(item);
            // Binds through itemView, the same view passed to super.
            ButterKnife.bind(this, itemView);
        }
    }


}
