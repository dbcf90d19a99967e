/*
 * Lists coupon entries in CouponsView rows, reusing each recycled row's holder through its tag,
 * and forwards taps to one OnItemGotoClickListener with the entry and its position. Taps on the
 * coupon view and taps on the whole row are filtered separately, by the entry's button jump id and
 * item jump id.
 */
package com.e.yxyt.ui.v3.receivecoupon;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.widget.CouponsView;

import java.util.List;

public class ReceiveCouponV3Adapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, so changes the owner makes show up after notifyDataSetChanged.
     */
    private List<ReceiveCouponV3Entity.BodyBean> bodyBeanList;
    private Resources resources;
    private OnItemGotoClickListener onItemGotoClickListener;

    public ReceiveCouponV3Adapter(Context context, List<ReceiveCouponV3Entity.BodyBean> bodyBeanList) {
        this.context = context;
        this.bodyBeanList = bodyBeanList;
        resources = context.getResources();
    }

    @Override
    public int getCount() {
        return bodyBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return bodyBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A new row is inflated and its holder stored as the tag; a recycled row hands back the
        // holder it was given then.
        if (convertView == null) {

            convertView = View.inflate(context, R.layout.item_coupons_view, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        ReceiveCouponV3Entity.BodyBean bodyBean = bodyBeanList.get(position);

        holder.couponsView.setData(bodyBean);

        holder.couponsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a positive button jump id forwards the coupon-view tap; 0 or -1 make the
                // tap do nothing. The listener must be set before such a tap arrives.
                if (bodyBean.getButton_jump_id() > 0) {

                    onItemGotoClickListener.onItemClick(bodyBeanList.get(position), position);

                }

            }
        });

        // The row listener is set or cleared on every bind because rows are recycled. A row last
        // used for an item with jump id 3017 and now showing one with 0 would otherwise keep the
        // old handler.
        if (bodyBean.getItem_jump_id() > 0) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    onItemGotoClickListener.onItemClick(bodyBeanList.get(position), position);
                }
            });
        } else {
            convertView.setOnClickListener(null);
            convertView.setClickable(false);
        }

        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.item_coupons_view)
        CouponsView couponsView;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }

    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public void setOnItemClickListener(OnItemGotoClickListener onItemGotoClickListener) {
        this.onItemGotoClickListener = onItemGotoClickListener;
    }

    public interface OnItemGotoClickListener {
        void onItemClick(ReceiveCouponV3Entity.BodyBean data, int position);
    }
}
