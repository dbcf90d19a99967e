/*
 * Feeds a ListView with the violation and claim orders held in datas. getView inflates a row once
 * and keeps a ViewHolder in the row's tag for reuse. It then fills in the type label, order
 * number, time and description, colours the row by status, and sets a click listener that opens a
 * detail screen chosen by the order type. The list is stored as given, so the caller's list is the
 * one every method reads.
 */
package com.e.yxyt.ui.card.peccancy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.ui.card.peccancy.nopay.PeccancyNoPayActivity;
import com.e.yxyt.ui.card.peccancy.pay.PeccancyPayActivity;
import com.e.yxyt.widget.CustomTextView;

import java.util.List;

/**
 * 违章信息列表
 */
public class PeccancyListAdapter extends BaseAdapter {

    /**
     * Read directly by every method; it must not be null, since getCount calls size on it.
     */
    private List<PeccancyListEntity> datas;

    private Context context;

    public PeccancyListAdapter(Context context, List<PeccancyListEntity> datas) {
        this.context = context;
        this.datas = datas;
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
        // Row ids are just positions, so they are not stable across data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no recycled row is available, so one is inflated and a new
        // holder is attached through setTag; otherwise the holder stored on the recycled row is
        // reused.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_peccancy_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
// 1 违章订单  2理赔订单
        if (datas.get(position).getType() == 1) {
            holder.itemTripName.setText("违章订单");
        } else if (datas.get(position).getType() == 2) {
            holder.itemTripName.setText("理赔订单");
        }

        holder.itemTripNameNum.setText(datas.get(position).getOrder_no());
        holder.itemTripNameTime.setText("违章时间" + datas.get(position).getTime());
        holder.itemTripNameStat.setText(datas.get(position).getDescribe());
        // Status 0 uses dark and accent colours; status 1 greys out all three texts.
        if (datas.get(position).getStatus() == 0) {
            holder.itemTripName.setTextColor(Color.parseColor("#222222"));
            holder.itemTripNameNum.setTextColor(Color.parseColor("#65cfde"));
            holder.itemTripNameStat.setTextColor(Color.parseColor("#ff862f"));
        } else if (datas.get(position).getStatus() == 1) {
            holder.itemTripName.setTextColor(Color.parseColor("#999999"));
            holder.itemTripNameNum.setTextColor(Color.parseColor("#999999"));
            holder.itemTripNameStat.setTextColor(Color.parseColor("#aaaaaa"));
        }
        // A new listener replaces the old one on every bind, so a recycled row acts on the
        // position it now shows.
        holder.convertLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Type 1 opens PeccancyPayActivity and type 2 opens PeccancyNoPayActivity, both
                // given the entity id as violation_id; any other type does nothing on tap.
                if (datas.get(position).getType() == 1) {
                    intent.putExtra("violation_id", datas.get(position).getId());
                    intent.setClass(context, PeccancyPayActivity.class);
                    context.startActivity(intent);
                } else if (datas.get(position).getType() == 2) {
                    intent.putExtra("violation_id", datas.get(position).getId());
                    intent.setClass(context, PeccancyNoPayActivity.class);
                    context.startActivity(intent);
                }

            }
        });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.itemTripName)
        CustomTextView itemTripName;
        @BindView(R.id.itemTripNameNum)
        TextView itemTripNameNum;
        @BindView(R.id.itemTripNameTime)
        TextView itemTripNameTime;
        @BindView(R.id.itemTripNameStat)
        CustomTextView itemTripNameStat;
        @BindView(R.id.convertLayout)
        RelativeLayout convertLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
