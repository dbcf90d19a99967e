/*
 * Supplies a vlayout DelegateAdapter section of GuestLikeView cards, one per MallGoodsDeTEntity in
 * the caller's list. It reuses the item_mall_goods_details_view layout, and each holder finds its
 * GuestLikeView through ButterKnife when it is created. The list is kept by reference, so
 * getItemCount and onBindViewHolder read it live. The LayoutHelper passed in decides how the cards
 * are arranged.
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
import com.e.yxyt.ui.mall.details.recom.MallGoodsDeTEntity;
import com.e.yxyt.widget.GuestLikeView;

import java.util.List;

public class MallGoodDetailRecommentGridAdapter extends DelegateAdapter.Adapter<MallGoodDetailRecommentGridAdapter.RecyclerViewItemHolder> {

    private Context mContext;
    private LayoutHelper mHelper;
    private List<MallGoodsDeTEntity> detailsBeans;

    /**
     * mContext is used only to launch the detail screen; inflation uses parent.getContext instead.
     */
    public MallGoodDetailRecommentGridAdapter(Context mContext, LayoutHelper mHelper , List<MallGoodsDeTEntity> detailsBeans) {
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
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_goods_details_view, parent, false);
        return new RecyclerViewItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerViewItemHolder holder, int position) {
        try {
           // Passes the entity at this position with both flags false. Any exception, including an
           // index past the list end, is printed and dropped.
           holder.mallMainGuestLikeView.setDataUiShow(detailsBeans.get(position),false,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list makes this throw.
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
     * Starts MallGoodsDetailsActivity2 with good_id under the "id" extra. When mContext is an
     * Activity, it is finished after the start call, so back does not return to it.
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
