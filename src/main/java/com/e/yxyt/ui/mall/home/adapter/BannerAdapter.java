/*
 * Shows a one-cell vlayout section holding an image carousel. Each bind copies every banner
 * entity's image URL into a new list and starts the carousel with those pages. Autoplay stops when
 * the cell leaves the window and restarts when it returns. mDatas is the caller's list held by
 * reference, so notifyDataSetChanged rebinds with its current contents.
 */
package com.e.yxyt.ui.mall.home.adapter;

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
import com.e.yxyt.ui.home.BannerCustomViewHolder;
import com.e.yxyt.ui.mall.MallBannersEntity;
import com.ms.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends DelegateAdapter.Adapter<BannerAdapter.RecyclerViewItemHolder> {

    private Context mContext;
    private LayoutHelper mHelper;
    /**
     * Not copied; the fragment refills this same list.
     */
    private List<MallBannersEntity> mDatas;

    public BannerAdapter(Context mContext, LayoutHelper mHelper, List<MallBannersEntity> mDatas) {
        this.mContext = mContext;
        this.mHelper = mHelper;
        this.mDatas = mDatas;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public BannerAdapter.RecyclerViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false takes layout params from the parent while leaving
        // the attach to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mall_banner_view, parent, false);
        return new BannerAdapter.RecyclerViewItemHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerViewItemHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Resumes the autoplay that detaching stopped; the carousel keeps its page and indicator
        // meanwhile.
        holder.banner.startAutoPlay();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerViewItemHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.banner.stopAutoPlay(); // 停止轮播
    }

    @Override
    public void onBindViewHolder(BannerAdapter.RecyclerViewItemHolder holder, int position) {
        // An empty list still reaches start(), which then gets zero pages.
        if (mDatas != null) {
            List<String> bannerList = new ArrayList<>();
            for (int i = 0; i < mDatas.size(); i++) {
                bannerList.add(mDatas.get(i).getImage());
            }
            // Every bind replaces the pages and restarts the carousel from its first page.
            holder.banner.setAutoPlay(true)
                    .setPages(bannerList, new BannerCustomViewHolder())
                    .setBannerStyle(1)
                    .start();
        }
    }

    @Override
    public int getItemCount() {
        // Always one cell, whatever the data size; all images live inside that one carousel.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    static class RecyclerViewItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mallMainPageBanner)
        Banner banner;

        public RecyclerViewItemHolder(View view) {
            super(view);
            // Fills banner through the generated binding; a missing view throws here, at holder
            // creation.
            ButterKnife.bind(this, view);
        }
    }
}
