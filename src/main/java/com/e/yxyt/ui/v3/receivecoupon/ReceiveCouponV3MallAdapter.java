/*
 * Feeds coupon entries into CouponsView rows for the page's coupon list, reusing recycled rows
 * through a tagged holder. Each row's get-coupon hook reports the entry and its position to one
 * OnItemGotoClickListener without filtering, leaving the choice between claiming and jumping to
 * the listener.
 */
package com.e.yxyt.ui.v3.receivecoupon;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.widget.CouponsView;

import java.util.List;

public class ReceiveCouponV3MallAdapter extends BaseAdapter {

    private Context context;
    private OnItemGotoClickListener onItemGotoClickListener;
    /**
     * The same list object the activity clears and refills; the adapter never copies it.
     */
    private List<ReceiveCouponV3Entity.BodyBean> couponsBeans;

    public ReceiveCouponV3MallAdapter(Context context, List<ReceiveCouponV3Entity.BodyBean> couponsBeans) {
        this.context = context;
        this.couponsBeans = couponsBeans;
    }

    @Override
    public int getCount() {
        return couponsBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return couponsBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_receive_coupon_v3coupons_view, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ReceiveCouponV3Entity.BodyBean bodyBean = couponsBeans.get(position);
        holder.itemCouponsView.setData(bodyBean);
        // Registered again on every bind so that a recycled row reports the position it now shows,
        // not the one it was built for. The listener must already be set when the tap arrives.
        holder.itemCouponsView.setOnGetCouponsListenter(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemGotoClickListener.onItemClick(couponsBeans.get(position), position);
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_coupons_view)
        CouponsView itemCouponsView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * A later call replaces the earlier listener.
     */
    public void setOnItemClickListener(OnItemGotoClickListener onItemGotoClickListener) {
        this.onItemGotoClickListener = onItemGotoClickListener;
    }

    public interface OnItemGotoClickListener {
        void onItemClick(ReceiveCouponV3Entity.BodyBean couponsBean, int position);
    }
}
