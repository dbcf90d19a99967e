/*
 * ListView adapter for the rows of the goods detail popup, showing each item's name, count text
 * and line total. Rows are recycled through a ViewHolder stored as the view tag and bound by
 * ButterKnife; the total is computed with BigDecimal and formatted with the money_format string.
 */
package com.e.yxyt.ui.v3.maintenance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.maintenance.model.MaintenanceGoodInfo;

import java.math.BigDecimal;
import java.util.List;

public class MaintenanceGoodsDetailAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The caller's list is stored as is, so changes made to it show after notifyDataSetChanged;
     * getCount throws if the list is null.
     */
    private List<MaintenanceGoodInfo> goodInfos;

    public MaintenanceGoodsDetailAdapter(Context context, List<MaintenanceGoodInfo> goodInfos) {
        mContext = context;
        this.goodInfos = goodInfos;
    }


    @Override
    public int getCount() {
        return goodInfos.size();
    }

    @Override
    public MaintenanceGoodInfo getItem(int position) {
        return goodInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when no recycled view is offered; otherwise the holder from
        // its tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_popu_maintenance_goods_detail, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MaintenanceGoodInfo goodInfo = getItem(position);
        if(goodInfo!=null){
            holder.itemPopuMainGoodName.setText(goodInfo.getName());
            holder.itemPopuMainGoodCount.setText(goodInfo.getCount_str());
            // The line total is price times count; for example, price 12.5 with count 2 gives
            // 25.0, which is then passed to the money_format string.
            BigDecimal bd = new BigDecimal(goodInfo.getPrice());
            bd = bd.multiply(new BigDecimal(goodInfo.getCount()));
            holder.itemPopuMainGoodPrice.setText(String.format(mContext.getString(R.string.money_format),bd));
        }
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.item_popu_main_good_name)
        TextView itemPopuMainGoodName;
        @BindView(R.id.item_popu_main_good_count)
        TextView itemPopuMainGoodCount;
        @BindView(R.id.item_popu_main_good_price)
        TextView itemPopuMainGoodPrice;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
