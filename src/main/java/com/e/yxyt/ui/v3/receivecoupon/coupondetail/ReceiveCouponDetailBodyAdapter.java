/*
 * Adapter for one vlayout section of coupon detail rows, one row per BodyBean in the list given to
 * its constructor. Each row shows the entry's key as a title and the k values of its items joined
 * by line breaks beneath it. The layout helper passed in decides how the section is placed inside
 * the DelegateAdapter.
 */
package com.e.yxyt.ui.v3.receivecoupon.coupondetail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.e.yxyt.R;

import java.util.List;

/**
 * 优惠券详情条目列表适配器
 */
public class ReceiveCouponDetailBodyAdapter extends DelegateAdapter.Adapter<ReceiveCouponDetailBodyAdapter.ViewHolder> {

    private LayoutHelper mHelper;
    private Context context;
    /**
     * Kept by reference and read on every bind and count, so the caller must notify the adapter
     * after changing it; a null list fails in getItemCount.
     */
    private List<CouponsDetailEntity.BodyBean> noticeBeanList;


    public ReceiveCouponDetailBodyAdapter(LayoutHelper helper, Context context, List<CouponsDetailEntity.BodyBean> noticeBeanList) {
        this.mHelper = helper;
        this.context = context;
        this.noticeBeanList = noticeBeanList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_receive_coupon_detail_body, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Each row shows the key of the list entry at its position, and under it the entry's
        // items one per line.
        holder.itemCoupnreceiveBodyTitle.setText(noticeBeanList.get(position).getKey());
        StringBuilder content = new StringBuilder();
        // For items with k values "A" and "B" the text becomes "A\nB"; the length check keeps a
        // break from leading the text, and an empty item list leaves the content blank.
        for (CouponsDetailEntity.BodyBean.ItemsBean item : noticeBeanList.get(position).getItems()) {
            if (content.length() > 0) {
                content.append("\n");
            }
            content.append(item.getK());
        }
        holder.itemCoupnreceiveBodyContent.setText(content);
    }

    @Override
    public int getItemCount() {
        // One row per list entry.
        return noticeBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_coupnreceive_body_title)
        TextView itemCoupnreceiveBodyTitle;
        @BindView(R.id.item_coupnreceive_body_content)
        TextView itemCoupnreceiveBodyContent;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type 5, the same number the title and content adapters return for their own
        // layouts.
        return 5;
    }

}
