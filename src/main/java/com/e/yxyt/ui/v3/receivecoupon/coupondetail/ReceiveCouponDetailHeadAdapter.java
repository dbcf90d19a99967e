/*
 * Adapter for the single header row of the coupon detail list, placed by the given layout helper.
 * It shows the title, amount and amount unit from a BaseBean supplied after construction through
 * setNoticeBeanList. Until that bean is set, the row keeps the texts from its layout.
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
 * 优惠券详情头部适配器
 */
public class ReceiveCouponDetailHeadAdapter extends DelegateAdapter.Adapter<ReceiveCouponDetailHeadAdapter.ViewHolder> {

    private LayoutHelper mHelper;
    private Context context;
    /**
     * Holds one BaseBean; null until setNoticeBeanList is called.
     */
    private CouponsDetailEntity.BaseBean noticeBeanList;


    public ReceiveCouponDetailHeadAdapter(LayoutHelper helper, Context context) {
        this.mHelper = helper;
        this.context = context;
    }

    /**
     * Only stores the bean; the caller must refresh the adapter for an already bound row to show
     * it.
     */
    public void setNoticeBeanList(CouponsDetailEntity.BaseBean noticeBeanList) {
        this.noticeBeanList = noticeBeanList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_receive_coupon_detail_head, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A null bean leaves all three views as inflated or as last bound.
        if (null != noticeBeanList) {
            holder.itemCoupnreceiveTitle.setText(noticeBeanList.getTitle());
            holder.itemCoupnreceiveMoney.setText(noticeBeanList.getMoney());
            holder.itemCoupnreceiveMoneyUnit.setText(noticeBeanList.getMoney_unit());
        }
    }

    @Override
    public int getItemCount() {
        // Always one row, whether or not the bean is set.
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_coupnreceive_money)
        TextView itemCoupnreceiveMoney;
        @BindView(R.id.item_coupnreceive_title)
        TextView itemCoupnreceiveTitle;
        @BindView(R.id.item_coupnreceive_money_unit)
        TextView itemCoupnreceiveMoneyUnit;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 13, distinct from the body sections and the footer.
        return 13;
    }

}
