/*
 * List adapter for the coupon picker. It draws each coupon's title and description and marks the
 * selected row. It reads the caller's list directly, so changes show only after
 * notifyDataSetChanged. Rows are recycled through a ViewHolder stored in each view's tag.
 * selectedPosition decides which single row shows the marker image.
 */
package com.e.yxyt.ui.card.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;

import java.util.List;

public class OrderCouponAdapter extends BaseAdapter {
    private Context context;
    private List<OrderCouponEntity> datas;
    /**
     * This is the row index that shows the marker. A value with no matching row, such as -1, marks
     * none.
     */
    private int selectedPosition = 0;

    public OrderCouponAdapter(Context context, List<OrderCouponEntity> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids change whenever the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A new row is inflated only when there is no recycled view to reuse; a recycled view
        // brings its holder back through its tag.
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_order_car_coupon_view, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.carOrderCouponTextName.setText(datas.get(i).getTitle());
        holder.carOrderCouponTextDiscribe.setText(datas.get(i).getDiscribe());
        // Every row's visibility is set on each draw, because a recycled row may still carry the
        // previous row's state.
        if (selectedPosition == i) {
            holder.carOrderCouponBg.setVisibility(View.VISIBLE);
        } else {
            holder.carOrderCouponBg.setVisibility(View.GONE);
        }
        // An empty or null description hides its text view, so the row shows only the title.
        if (TextUtils.isEmpty(datas.get(i).getDiscribe()) || datas.get(i).getDiscribe() == null) {
            holder.carOrderCouponTextDiscribe.setVisibility(View.GONE);
        } else {
            holder.carOrderCouponTextDiscribe.setVisibility(View.VISIBLE);
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.carOrderCouponTextName)
        TextView carOrderCouponTextName;
        @BindView(R.id.carOrderCouponTextDiscribe)
        TextView carOrderCouponTextDiscribe;
        @BindView(R.id.carOrderCouponBg)
        ImageView carOrderCouponBg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callers must call notifyDataSetChanged afterwards for the marker to move.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
