/*
 * Supplies rows of key and value text to a list-type widget from a shared list of entity items,
 * reusing each recycled row through a holder kept in the view's tag. getView writes the key and
 * value text and colours the value from the item's colour string, falling back to the key's
 * colour.
 */
package com.e.yxyt.ui.card.peccancy.nopay;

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

public class PeccancyNoPayPriceAdapter extends BaseAdapter {
    private Context context;
    private List<PeccancyNoPayEntity.ItemsBean> dates;
    private int selectedPosition = 0;


    public PeccancyNoPayPriceAdapter(Context context, List<PeccancyNoPayEntity.ItemsBean> dates) {
        this.context = context;
        this.dates = dates;
    }

    @Override
    public int getCount() {
        // Reports one row fewer than the list holds, so the final entry never gets a row; with
        // four entries, rows 0 to 2 are drawn.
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A new row is inflated and its holder bound once; later calls reuse the tagged holder, so
        // every field set below must be reset for each item or a recycled row would keep the
        // previous item's values.
        if (view == null) {
            view = View.inflate(context, R.layout.item_cost_amin, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.costOpenTimeNameKM.setText(dates.get(i).getK());
        viewHolder.costOpenTimeKM.setText(dates.get(i).getV());
        // The colour string should be one Color.parseColor accepts, such as "#RRGGBB"; any other
        // value (missing or empty included) falls back to the key text colour.
        try {
            viewHolder.costOpenTimeKM.setTextColor(Color.parseColor(dates.get(i).getC()));
        } catch (RuntimeException e) {
            viewHolder.costOpenTimeKM.setTextColor(viewHolder.costOpenTimeNameKM.getTextColors());
        }
        return view;
    }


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
