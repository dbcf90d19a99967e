/*
 * Supplies a vlayout DelegateAdapter section that shows one GuestLikeView card per
 * MallPayOkEntity. The caller passes the LayoutHelper that arranges the section and the list that
 * drives it. The list is held by reference, so its size and contents are read anew at each count
 * and bind. Each item inflates item_mall_goods_details_view, and its GuestLikeView is bound
 * through ButterKnife.
 */
package com.e.yxyt.ui.mall.orderdetail.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.e.yxyt.R;
import com.e.yxyt.ui.mall.details.newdetail.MallGoodsDetailsActivity2;
import com.e.yxyt.ui.mall.pay.MallPayOkEntity;
import com.e.yxyt.widget.GuestLikeView;

import java.util.List;

public class GridHelperAdapter extends DelegateAdapter.Adapter<GridHelperAdapter.RecyclerViewItemHolder> {

    private Context mContext;
    private LayoutHelper mHelper;
    private List<MallPayOkEntity> detailsBeans;

    public GridHelperAdapter(Context mContext, LayoutHelper mHelper, List<MallPayOkEntity> detailsBeans) {
        this.mContext = mContext;
        this.mHelper = mHelper;
        this.detailsBeans = detailsBeans;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper given to the constructor, so the caller decides the arrangement.
        return mHelper;
    }

    @Override
    public RecyclerViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_goods_details_view, parent, false);
        return new RecyclerViewItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerViewItemHolder holder, int position) {
        try {

                // Any exception here, including an out-of-range position, is printed and
                // swallowed, so the card may keep stale content.
                holder.mallMainGuestLikeView.setDataUiShow(detailsBeans.get(position),false,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the list passed in was null.
        return detailsBeans.size();
    }

    class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mallMainGuestLikeView)
        GuestLikeView mallMainGuestLikeView;

        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Opens MallGoodsDetailsActivity2 with good_id as extra "id", then finishes the host when
     * mContext is an Activity, so back does not return to it.
     */
    private void startDetailsActivity(int good_id){
        Intent intent = new Intent();
        intent.putExtra("id",good_id);
        intent.setClass( mContext ,MallGoodsDetailsActivity2.class);
        mContext.startActivity(intent);
        if (Activity.class.isInstance(mContext)){
            Activity Activity = (Activity) mContext;
            Activity.finish();
        }
    }
}
