/*
 * Supplies a single-row section of the mall page: a heading with a fixed icon and fixed text, and
 * below it a horizontal list with one card per string in the given list. Each card shows its
 * string as the title and loads the same remote image. Tapping any card opens
 * SpecialSubjectActivity with no extras. The holder adds its spacing decoration once, when it is
 * created, while each bind builds a new layout manager and a new adapter for the inner list.
 */
package com.e.yxyt.ui.mall.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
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
import com.e.yxyt.ui.mall.specialsubject.SpecialSubjectActivity;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.SpaceViewItemLine;
import com.e.yxyt.widget.TopRoundImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SpecialAdapter extends DelegateAdapter.Adapter<SpecialAdapter.RecyclerViewItemHolder> {

    private Context mContext;
    private LayoutHelper mHelper;
    /**
     * Topic titles. A null list skips building the inner list, and an empty list gives a heading
     * with no cards.
     */
    private List<String> mDatas;

    public SpecialAdapter(Context mContext, LayoutHelper mHelper, List<String> mDatas) {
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mallspecial_layout, parent, false);
        return new RecyclerViewItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewItemHolder holder, int position) {
        // The heading is the same on each bind and does not depend on mDatas.
        holder.mallMainPageClassifyBg.setImageResource(R.drawable.ic_home_select);
        holder.mallMainPageClassifyText.setText("\u4E13\u9898\u7CBE\u9009");

        if (mDatas != null) {
            // Each bind makes a new horizontal LinearLayoutManager; setting it replaces the one
            // the reused holder had.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
            mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.mallMainPageTuan.setLayoutManager(mLayoutManager);

            // CommonAdapter inflates item_spcialsubject_layout for each card and calls convert
            // with that card's string and index.
            CommonAdapter<String> mAdapter = new CommonAdapter<String>(mContext, R.layout.item_spcialsubject_layout, mDatas) {

                @Override
                protected void convert(ViewHolder holder, String item, int position) {
                    holder.setText(R.id.item_subject_title, item);
                    // The cast requires item_subject_goodsimg to be a TopRoundImageView in the
                    // card layout, and Glide's into then loads into it as an ImageView.
                    TopRoundImageView tri=(TopRoundImageView)holder.getView(R.id.item_subject_goodsimg);
                    // The Glide load is tied to mContext. The address does not depend on item, so
                    // every card shows the same image.
                    Glide.with(mContext)
                            .load("https://img.mall.example/Flns6QZIJacyaciWCQS56WMDR99o")
                            .into(tri);
                }
            };
            holder.mallMainPageTuan.setAdapter(mAdapter);

            mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, SpecialSubjectActivity.class);
                    mContext.startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long presses unconsumed.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, because the whole topic list lives inside that row's inner list.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 11;
    }

    static class RecyclerViewItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mallMainPageClassifyBg)
        ImageView mallMainPageClassifyBg;
        @BindView(R.id.mallMainPageClassifyText)
        CustomTextView mallMainPageClassifyText;
        @BindView(R.id.mallMainPageTuan)
        RecyclerView mallMainPageTuan;

        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Added here rather than on bind so each holder gets the spacing decoration once.
            // RecyclerView keeps every decoration added to it, so adding one on each bind would
            // stack them.
            SpaceViewItemLine skuRightSpace = new SpaceViewItemLine(Utils.dp2px(itemView.getContext(), 14));
            skuRightSpace.setPaddingStart(true);
            mallMainPageTuan.addItemDecoration(skuRightSpace);
        }
    }
}
