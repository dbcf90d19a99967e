/*
 * Supplies one row per privilege to the list below the header card. Each row shows the title and a
 * badge whose look depends on the status, plus a nested list filled by a fresh EquityItemAdapter
 * built from that privilege's status and content. The data list is the activity's own instance, so
 * rows reflect its changes once notifyDataSetChanged runs.
 */
package com.e.yxyt.ui.equity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.e.yxyt.R;

import java.util.List;

/**
 * 权益列表
 */
public class EquityAdapter extends BaseAdapter {

    private Context context;
    private List<EquityEntity.PrivilegesBean> datas;
    private EquityItemAdapter itemAdapter;


    public EquityAdapter(Context context, List<EquityEntity.PrivilegesBean> datas) {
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
        // The position doubles as the id, so ids do not stay with a privilege when the list is
        // refilled.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // Recycled rows keep their ViewHolder in the tag, so the view lookups run once per
        // inflated row, not on every bind.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_equity_vip_del, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.equityName.setText(datas.get(position).getTitle());
        // Status 0 gets the title_phone color and the first badge; any other value gets
        // title_color and the second badge.
        if (datas.get(position).getStatus() == 0){
            viewHolder.equityName.setTextColor(context.getResources().getColor(R.color.title_phone));
            viewHolder.equityImg.setBackgroundResource(R.drawable.ic_badge_01);
        }else {
            viewHolder.equityName.setTextColor(context.getResources().getColor(R.color.title_color));
            viewHolder.equityImg.setBackgroundResource(R.drawable.ic_badge_02);
        }
        // A new nested adapter is built on every bind, so a recycled row never shows content from
        // its earlier position; the field only keeps the last one built.
        itemAdapter = new EquityItemAdapter(context);
        itemAdapter.addAll(datas.get(position).getStatus(), datas.get(position).getContent());
        viewHolder.equityList.setAdapter(itemAdapter);

        return convertView;
    }

    class ViewHolder {
        TextView equityName;
        ImageView equityImg;
        ListView equityList;


        ViewHolder(View v) {
            equityName = (TextView) v.findViewById(R.id.equityName);
            equityImg = (ImageView) v.findViewById(R.id.equityImg);
            equityList = (ListView) v.findViewById(R.id.equityList);
        }
    }
}
