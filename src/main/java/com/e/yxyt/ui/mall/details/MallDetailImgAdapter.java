/*
 * A vlayout section adapter that lists the product detail images, one row per DetailsBean, each
 * loaded with Glide from its key. The LayoutHelper passed to the constructor places this section
 * inside the parent DelegateAdapter. Every row reports view type 4, and onCreateViewHolder builds
 * holders only for that type.
 */
package com.e.yxyt.ui.mall.details;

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
import com.e.yxyt.widget.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 商品详情图片列表
 */
public class MallDetailImgAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<MallGoodsDetailsAEntity.DetailsBean> mData;
    private LayoutHelper mHelper;
    /**
     * This fixed type is returned for every position, and any other type makes onCreateViewHolder
     * return null.
     */
    private int mViewTypeItem = 4;

    public MallDetailImgAdapter(Context context, List<MallGoodsDetailsAEntity.DetailsBean> data, LayoutHelper helper) {
        mContext = context;
        mData = data;
        mHelper = helper;
    }

    @Override
    public int getItemViewType(int position) {
            return mViewTypeItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public RecyclerViewImgItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == mViewTypeItem) {
            return new RecyclerViewImgItemHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mall_goods_details_sly, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            RecyclerViewImgItemHolder imgItemHolder = (RecyclerViewImgItemHolder) holder;
            // The position indexes mData directly because the section has no header or footer
            // rows. The list is the caller's own object, so later changes to it show only after
            // the adapter is notified.
            Glide.with(mContext).load(mData.get(position).getKey()).into(imgItemHolder.itemGoodsDetSly);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class RecyclerViewImgItemHolder extends BaseViewHolder {

        @BindView(R.id.itemGoodsDetSly)
        ImageView itemGoodsDetSly;

        public RecyclerViewImgItemHolder(View itemView) {
            super(itemView);
            // The bind call fills itemGoodsDetSly from the inflated row before the holder is used
            // in onBindViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }
}
