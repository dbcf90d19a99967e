/*
 * Lists the key and value pairs of a finished trip as rows of item_cost_amin. Each row shows an
 * item's k and v and colours the value by its c string. It also hides the chronometer on every row
 * and hides costRelativeLayout on the first row only. The last list item is never shown, because
 * getCount reports one fewer than the list size.
 */
package com.e.yxyt.ui.card.trip.success;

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

public class MyTripRefAdapter extends BaseAdapter {
    private int selectedPosition = 0;
    private Context context;
    private List<MyTripSuccessEntity.ItemsBean> dates;

    public MyTripRefAdapter(Context context, List<MyTripSuccessEntity.ItemsBean> list) {
        this.context = context;
        this.dates = list;
    }

    @Override
    public int getCount() {
        // One fewer than the list size: 4 items give 3 rows, at positions 0 to 2. An empty list
        // gives -1, so callers should pass at least one item.
        return dates.size()-1;
    }

    @Override
    public Object getItem(int position) {
        return dates.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.item_cost_amin, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        holder.costOpenTimeNameKM.setText(dates.get(position).getK());
        holder.costOpenTimeKM.setText(dates.get(position).getV());
            // parseColor throws if getC() is missing, empty or not a colour string such as
            // "#FF0000"; such values fall back to the key text colour.
            try {
                holder.costOpenTimeKM.setTextColor(Color.parseColor(dates.get(position).getC()));
            } catch (RuntimeException e) {
                holder.costOpenTimeKM.setTextColor(holder.costOpenTimeNameKM.getTextColors());
            }
        // Rows here never show the timer, so it is hidden on every bind.
        holder.costOpenTime.setVisibility(View.GONE);

        // Only the first row hides costRelativeLayout; the else branch restores it when a recycled
        // first row is reused at another position.
        if (position == 0){
            holder.costRelativeLayout.setVisibility(View.GONE);
        }else {
            holder.costRelativeLayout.setVisibility(View.VISIBLE);
        }

        return convertView;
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

    /**
     * Stores the index and calls notifyDataSetChanged so the visible rows are redrawn.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
