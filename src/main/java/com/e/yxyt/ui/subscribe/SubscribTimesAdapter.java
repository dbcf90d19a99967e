/*
 * Shows SubscribeTimesEntity items as rows in an AdapterView and tracks one selected row. getView
 * reuses rows through a ViewHolder tag and splits each title into a two-character prefix and the
 * rest. It then styles the row by the item's status and finally sets the tick image from
 * selectedPosition. setSelectedPosition changes that index and redraws all rows.
 */
package com.e.yxyt.ui.subscribe;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

import java.util.List;

public class SubscribTimesAdapter extends BaseAdapter {
    private List<SubscribeTimesEntity> datas;
    private Context context;

    public SubscribTimesAdapter(Context context, List<SubscribeTimesEntity> data) {
        this.context = context;
        this.datas = data;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Defaults to 0, so the first row shows the pressed tick until setSelectedPosition is called.
     * A value outside the list marks no row.
     */
    private int selectedPosition = 0;// 选中的位置

    private void setOnClicka(final ViewHolder holder) {
        holder.Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.autoOnceGotoImg.setBackgroundResource(R.drawable.ic_screen_tick_p);
            }
        });
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(this.context, R.layout.item_subscri_time, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SubscribTimesAdapter.ViewHolder) convertView.getTag();
        }
        SubscribeTimesEntity itemDate = datas.get(position);
        // Concatenating with an empty string hands setText text, because a bare int would be read
        // as a string resource id.
        holder.subTimeCount.setText(itemDate.getCount() + "");
        holder.subTimeStatus.setText(itemDate.getDescribe());
        // The title is split after its second character, so AB1234 shows AB and 1234. A title
        // shorter than two characters, or a null title, throws here, and the catch falls back to
        // an empty prefix and the unsplit title.
        try {
            String itemTime = itemDate.getTitle();
            holder.subTimeL.setText(itemTime.substring(0, 2));
            holder.subTime.setText(itemTime.substring(2, itemTime.length()));
        } catch (Exception e) {
            e.printStackTrace();
            holder.subTimeL.setText("");
            holder.subTime.setText(itemDate.getTitle());
        }

        // Both branches set visibility and colors explicitly because a recycled row may still
        // carry the other status's styling.
        if (itemDate.getStatus() == 0) {
            holder.autoOnceGotoImg.setVisibility(View.GONE);
            holder.subTimeCount.setVisibility(View.GONE);
            holder.subTimeL.setTextColor(context.getResources().getColor(R.color.title_phone));
            holder.subTime.setTextColor(context.getResources().getColor(R.color.title_phone));
        } else {
            holder.autoOnceGotoImg.setVisibility(View.VISIBLE);
            holder.autoOnceGotoImg.setBackgroundResource(R.drawable.ic_screen_tick);
            holder.subTimeCount.setVisibility(View.VISIBLE);
            holder.subTimeL.setTextColor(context.getResources().getColor(R.color.title_color));
            holder.subTime.setTextColor(context.getResources().getColor(R.color.title_color));

        }
        // This runs after the status branch, so the tick background always ends as pressed for the
        // selected row and plain for the rest, replacing what the branch set.
        if (selectedPosition == position) {
            holder.autoOnceGotoImg.setBackgroundResource(R.drawable.ic_screen_tick_p);
        } else {
            holder.autoOnceGotoImg.setBackgroundResource(R.drawable.ic_screen_tick);
        }
        return convertView;
    }

    /**
     * notifyDataSetChanged makes the view call getView again, so the old selection loses its
     * pressed tick and the new one gains it.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.subTimeL)
        CustomTextView subTimeL;
        @BindView(R.id.subTime)
        CustomTextView subTime;
        @BindView(R.id.subTimeStatus)
        TextView subTimeStatus;
        @BindView(R.id.subTimeCount)
        CustomTextView subTimeCount;
        @BindView(R.id.autoOnceGotoImg)
        ImageView autoOnceGotoImg;
        @BindView(R.id.Layout)
        RelativeLayout Layout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
