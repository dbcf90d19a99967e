/*
 * Adapter for one vlayout section that shows a single block of detail text, fixed at construction.
 * It always reports one row, and the layout helper passed in places that row inside the
 * DelegateAdapter. There is no setter, so new text needs a new adapter.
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

/**
 * 优惠券详情正文适配器
 */
public class ReceiveCouponDetailBodyContentAdapter extends DelegateAdapter.Adapter<ReceiveCouponDetailBodyContentAdapter.ViewHolder> {

    private LayoutHelper mHelper;
    private Context context;
    /**
     * Fixed for the adapter's lifetime; may be null.
     */
    private String text;

    public ReceiveCouponDetailBodyContentAdapter(LayoutHelper helper, Context context, String text) {
        this.mHelper = helper;
        this.context = context;
        this.text = text;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_receive_coupon_detail_body_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // With null text the view keeps whatever text the inflated or recycled row already holds.
        if (null != text) {
            holder.itemCoupnreceiveBodyContent.setText(text);
        }
    }

    @Override
    public int getItemCount() {
        // One row even when text is null, so the section still takes space.
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_coupnreceive_body_content)
        TextView itemCoupnreceiveBodyContent;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Same type number, 5, as the body and title adapters.
        return 5;
    }

}
