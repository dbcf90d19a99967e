/*
 * Shows one row per AutoStorServiceEntity in a vlayout section, each inflated from
 * item_auto_service. The list is stored as given, not copied, and getItemCount reads its size on
 * every call. onBindViewHolder writes the distance, name and the free and coupon counts, sets
 * which count views are visible, and loads the cover image into storBkg with Glide. The
 * LayoutHelper is passed back to the DelegateAdapter to place the section.
 */
package com.e.yxyt.ui.v3.autoservice.news.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.ui.home.AutoStorServiceEntity;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.NiceImageView;

import java.util.List;

/**
 * 适配器，附近汽修门点列表
 */
@Deprecated
public class NewsAutoServiceItemAdapter extends DelegateAdapter.Adapter<NewsAutoServiceItemAdapter.RecyclerViewItemHolder> {

    private Context mContext;
    private LayoutHelper mHelper;
    private List<AutoStorServiceEntity> mDatas;

    public NewsAutoServiceItemAdapter(Context mContext, LayoutHelper mHelper, List<AutoStorServiceEntity> mDatas) {
        this.mContext = mContext;
        this.mHelper = mHelper;
        this.mDatas = mDatas;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public RecyclerViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(mContext).inflate(R.layout.item_auto_service, parent, false);
        return new RecyclerViewItemHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerViewItemHolder holder, int position) {

        holder.storKM.setText(mDatas.get(position).getDistance());
        holder.storKMName.setText(mDatas.get(position).getName());
        // The count text is a leading space, the number and "张". For example, free count 3 gives "
        // 3张".
        holder.storKMEx_K.setText(" " + mDatas.get(position).getFree_count()+"张");
        holder.storKMExJ.setText(" " + mDatas.get(position).getCoupon_count()+"张");
        // Each branch sets every count view's visibility, because recycled holders keep whatever
        // the previous row left. For example, coupon 2 and free 0 shows only the coupon views.
        // Coupon 0 hides the coupon views and storKMExK but shows the free views whatever the free
        // count is.
        if (mDatas.get(position).getCoupon_count() <= 0) {
            holder.storKMExJ.setVisibility(View.GONE);
            holder.storKMExJMSG.setVisibility(View.GONE);
            holder.storKMExK.setVisibility(View.GONE);
            holder.storKMEx_K.setVisibility(View.VISIBLE);
            holder.storKMExKMSG.setVisibility(View.VISIBLE);
        } else {
            holder.storKMExJ.setVisibility(View.VISIBLE);
            holder.storKMExJMSG.setVisibility(View.VISIBLE);
            holder.storKMExK.setVisibility(View.VISIBLE);
            if (mDatas.get(position).getFree_count() == 0){
                holder.storKMEx_K.setVisibility(View.GONE);
                holder.storKMExKMSG.setVisibility(View.GONE);
                holder.storKMExK.setVisibility(View.GONE);
            }else {
                holder.storKMEx_K.setVisibility(View.VISIBLE);
                holder.storKMExKMSG.setVisibility(View.VISIBLE);
                holder.storKMExK.setVisibility(View.VISIBLE);
            }
        }
        // Glide loads the cover URL asynchronously into the reused image view, tied to mContext's
        // lifecycle.
        Glide.with(mContext).load(mDatas.get(position).getCover()).into(holder.storBkg);
    }

    @Override
    public int getItemCount() {
        // The row count follows the stored list, so a null list throws here.
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed type for every row. It differs from the 13 and 3 used by the head and stick
        // adapters.
        return 4;
    }

    public class RecyclerViewItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.storBkg)
        NiceImageView storBkg;
        @BindView(R.id.storKM)
        CustomTextView storKM;
        @BindView(R.id.storKMName)
        CustomTextView storKMName;
        @BindView(R.id.storKMEx)
        TextView storKMEx;
        @BindView(R.id.storKMEx_K_MSG)
        TextView storKMExKMSG;
        /**
         * Bound to id storKMEx_K_. storKMEx_K below is a different view.
         */
        @BindView(R.id.storKMEx_K_)
        TextView storKMExK;
        @BindView(R.id.storKMEx_J)
        TextView storKMExJ;
        @BindView(R.id.storKMEx_J_MSG)
        TextView storKMExJMSG;
        @BindView(R.id.storCardLayout)
        LinearLayout storCardLayout;
        @BindView(R.id.pLayout)
        LinearLayout pLayout; 
        @BindView(R.id.storKMEx_K)
        TextView storKMEx_K;

        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
