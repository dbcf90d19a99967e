/*
 * Adapts a list of OrderEntity.ItemsBean to a ListView. Each row shows the item's key and value
 * text, and the value is tinted with the item's colour. Rows are inflated once, and their
 * ViewHolder (filled by ButterKnife) is kept in the view's tag, so recycled rows skip the view
 * lookups.
 */
package com.e.yxyt.ui.card.order;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Chronometer;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;

import java.util.List;

public class OrderPriceAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, so changes the caller makes to this list appear after
     * notifyDataSetChanged.
     */
    private List<OrderEntity.ItemsBean> dates;
    private int selectedPosition = 0;

    public OrderPriceAdapter(Context context, List<OrderEntity.ItemsBean> dates) {
        this.context = context;
        this.dates = dates;
    }

    @Override
    public int getCount() {
        return dates.size() - 1;
    }

    @Override
    public Object getItem(int i) {
        return dates.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled view already carries its ViewHolder in its tag; only a freshly inflated row
        // needs a new one.
        if (view == null) {
            view = View.inflate(context, R.layout.item_cost_amin, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.costOpenTimeNameKM.setText(dates.get(position).getK());
        holder.costOpenTimeKM.setText(dates.get(position).getV());
        // getC should be a colour string that Color.parseColor accepts, such as "#FF0000". Anything
        // else (missing or empty included) falls back to the key text colour.
        try {
            holder.costOpenTimeKM.setTextColor(Color.parseColor(dates.get(position).getC()));
        } catch (RuntimeException e) {
            // Reusing the key's colour list keeps the value visually matched to its label whenever
            // the item gives no usable colour.
            holder.costOpenTimeKM.setTextColor(holder.costOpenTimeNameKM.getTextColors());
        }

        return view;
    }


    /**
     * Stores the position and asks the ListView to redraw its visible rows.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }


    static class ViewHolder {
        @BindView(R.id.costOpenTimeNameKM)
        TextView costOpenTimeNameKM;
        @BindView(R.id.costOpenTimeKM)
        TextView costOpenTimeKM;
        @BindView(R.id.costOpenTime)
        Chronometer costOpenTime;
        @BindView(R.id.costRelativeLayout)
        RelativeLayout costRelativeLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
