/*
 * Supplies a vlayout DelegateAdapter section that shows one image per string in the given list.
 * Each image is loaded by Glide into the ImageView of item_goods_img_layout. The list is held by
 * reference and read at each count and bind, and the caller's LayoutHelper places the items.
 */
package com.e.yxyt.ui.mall.orderdetail.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.e.yxyt.R;

import java.util.List;

public class MallGoodDetailImgAdapter extends DelegateAdapter.Adapter<MallGoodDetailImgAdapter.RecyclerViewItemHolder> {

    private Context mContext;
    private LayoutHelper mHelper;
    private List<String> detailsBeans;

    public MallGoodDetailImgAdapter(Context mContext, LayoutHelper mHelper, List<String> detailsBeans) {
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
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_img_layout, parent, false);
        return new RecyclerViewItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerViewItemHolder holder, int position) {
        try {
            // Glide is tied to mContext, so loads follow that context's lifecycle, and each string
            // is the load source. Exceptions such as an out-of-range position are printed and
            // skipped.
            Glide.with( mContext ).load(detailsBeans.get(position)).into(holder.goods_img);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, or this throws.
        return detailsBeans.size();
    }

    class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_goods_img)
        ImageView goods_img;

        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
