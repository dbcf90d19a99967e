/*
 * Shows a one-cell vlayout section whose row hosts a horizontal RecyclerView listing every
 * group-buy entity. Each bind gives that inner list a new LinearLayoutManager and a new
 * CommonAdapter over the caller's shared list. Each inner item is drawn by a GuestLikeView from
 * the entity at its position. The background image and text views are bound but not filled here.
 */
package com.e.yxyt.ui.mall.home.adapter;

import android.content.Context;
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
import com.e.yxyt.R;
import com.e.yxyt.ui.mall.adapter.bean.MallGroupGoodsEntity;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.GuestLikeView;
import com.e.yxyt.widget.SpaceViewItemLine;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class GroupByAdapter extends DelegateAdapter.Adapter<GroupByAdapter.RecyclerViewItemHolder> {

    private Context mContext;
    private LayoutHelper mHelper;
    /**
     * Held by reference; the fragment clears and refills this same list.
     */
    private List<MallGroupGoodsEntity> mDatas;
    private int xOffset;
    private int position;

    public GroupByAdapter(Context mContext, LayoutHelper mHelper, List<MallGroupGoodsEntity> mDatas, RecyclerView.RecycledViewPool mPool) {
        this.mContext = mContext;
        this.mHelper = mHelper;
        this.mDatas = mDatas;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public int getItemViewType(int position) {
        return 10;
    }

    @Override
    public RecyclerViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mallgroup_buy_layout, parent, false);
        return new RecyclerViewItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewItemHolder holder, int position) {
        // A null list leaves the inner RecyclerView with whatever adapter it had.
        if (mDatas == null) {
            return;
        }
        // A fresh manager and adapter on every bind; setAdapter drops the previous one, so the
        // strip shows mDatas as it is at bind time.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.mallMainPageTuan.setLayoutManager(layoutManager);
        holder.mallMainPageTuan.setAdapter(new CommonAdapter<MallGroupGoodsEntity>(mContext,
                R.layout.item_goods_group_item_layout, mDatas) {
            @Override
            protected void convert(ViewHolder holder, MallGroupGoodsEntity item, int position1) {
                GuestLikeView mainGuestLikeView = (GuestLikeView) holder.getView(R.id.mallMainGuestLikeView);
                // mDatas.get(position1) is the same element as item, since the inner adapter was
                // built over mDatas.
                mainGuestLikeView.setDataUiShow(mDatas.get(position1), false, true);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always one row; an empty list gives an empty horizontal strip.
        return 1;
    }

    static class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mallMainPageClassifyBg)
        ImageView mallMainPageClassifyBg;//背景
        @BindView(R.id.mallMainPageClassifyText)
        CustomTextView mallMainPageClassifyText;//文字描述
        @BindView(R.id.mallMainPageTuan)
        RecyclerView mallMainPageTuan;//团购商品

        public RecyclerViewItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Added once, when the holder is created, so rebinding does not stack a new 14dp
            // spacing decoration each time; setPaddingStart(true) is applied to it before it is
            // added.
            SpaceViewItemLine spaceViewItemLine = new SpaceViewItemLine(Utils.dp2px(view.getContext(), 14));
            spaceViewItemLine.setPaddingStart(true);
            mallMainPageTuan.addItemDecoration(spaceViewItemLine);
        }
    }

}
