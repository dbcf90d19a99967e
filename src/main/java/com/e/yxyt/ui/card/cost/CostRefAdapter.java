/*
 * Feeds a ListView of fee lines from CostRefEntity items, each row showing a key text, a value
 * text coloured by the item's c field, and a timer layout only from the second row on. Rows are
 * recycled: a new row is inflated and bound through ViewHolder once, then reused via its tag.
 */
package com.e.yxyt.ui.card.cost;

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

public class CostRefAdapter extends BaseAdapter {
    private Context context;
    private List<CostRefEntity.ItemsBean> dates;

    private int selectedPosition = 0;// 选中的位置

    public CostRefAdapter(Context context, List<CostRefEntity.ItemsBean> dates) {
        this.context = context;
        this.dates = dates;
    }

    @Override
    public int getCount() {
        // Shows one row fewer than the list holds, so the last item is never displayed; for
        // example four items give rows 0 to 2. The list must hold at least one item.
        return dates.size() - 1;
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
        ViewHolder viewHolder;
        // Inflates and binds only when no recycled view is offered; otherwise the holder stored in
        // the tag is reused, so every field below must be set on each call.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_cost_amin, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();


        }
        viewHolder.costOpenTimeNameKM.setText(dates.get(position).getK());
        viewHolder.costOpenTimeKM.setText(dates.get(position).getV());
        // c should be a colour Color.parseColor accepts, such as "#RRGGBB". Any other text
        // (missing or empty included) falls back to the key text colour.
        try {
            viewHolder.costOpenTimeKM.setTextColor(Color.parseColor(dates.get(position).getC()));
        } catch (RuntimeException e) {
            viewHolder.costOpenTimeKM.setTextColor(viewHolder.costOpenTimeNameKM.getTextColors());
        }
        // Row 0 hides costRelativeLayout and every other row shows it; both branches are needed
        // since recycled rows keep their previous visibility.
        if (position == 0) {
            viewHolder.costRelativeLayout.setVisibility(View.GONE);
        } else {
            viewHolder.costRelativeLayout.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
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
