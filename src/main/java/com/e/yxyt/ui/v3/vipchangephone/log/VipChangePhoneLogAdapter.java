/*
 * Adapts the list of change-phone log records to ListView rows. getView inflates a row only when
 * there is none to reuse, and keeps the row's ViewHolder in the view's tag. On each call it writes
 * the title, time, status text and color, and description from the record at that position. The
 * description row is shown only when the record's status is 3.
 */
package com.e.yxyt.ui.v3.vipchangephone.log;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;

import java.util.List;

public class VipChangePhoneLogAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference: the activity changes this same list and then calls notifyDataSetChanged.
     */
    private List<VipChangePhoneLogEntity> logEntities;

    public VipChangePhoneLogAdapter(Context context, List<VipChangePhoneLogEntity> logEntities) {
        this.context = context;
        this.logEntities = logEntities;
    }


    @Override
    public int getCount() {
        return logEntities.size();
    }

    @Override
    public Object getItem(int i) {
        return logEntities.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids follow list order and change when the list is
        // cleared and refilled.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        VipChangePhoneLogAdapter.ViewHolder viewHolder;
        // A reused row already carries its holder in its tag, so inflation and view lookup happen
        // only for new rows.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_vip_change_phone_log_view, null);
            viewHolder = new VipChangePhoneLogAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (VipChangePhoneLogAdapter.ViewHolder) convertView.getTag();
        }
        VipChangePhoneLogEntity logEntity = logEntities.get(i);
        viewHolder.itemVipChangeTitle.setText(logEntity.getTitle());
        viewHolder.itemVipChangeTime.setText(logEntity.getTime());

        viewHolder.itemVipChangeStat.setText(logEntity.getStatus_text());
        // Color.parseColor accepts strings such as "#RRGGBB" or a known color name, and throws
        // IllegalArgumentException for anything else.
        viewHolder.itemVipChangeStat.setTextColor(Color.parseColor(logEntity.getStatus_text_color()));

        viewHolder.itemVipChangeDis.setText(logEntity.getDescribe());


        // Both branches set visibility because rows are reused; without the else branch, a reused
        // row would keep the previous record's visible description.
        if (logEntity.getStatus() == 3) {
            viewHolder.itemVipChangeDisLay.setVisibility(View.VISIBLE);
        } else {
            viewHolder.itemVipChangeDisLay.setVisibility(View.GONE);
        }

        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.itemVipChangeTitle)
        TextView itemVipChangeTitle;
        @BindView(R.id.itemVipChangeTime)
        TextView itemVipChangeTime;
        @BindView(R.id.itemVipChangeStat)
        TextView itemVipChangeStat;
        @BindView(R.id.itemVipChangeDis)
        TextView itemVipChangeDis;
        @BindView(R.id.itemVipChangeDisLay)
        LinearLayout itemVipChangeDisLay;

        /**
         * Binds the annotated fields against the row view passed in.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }


}
