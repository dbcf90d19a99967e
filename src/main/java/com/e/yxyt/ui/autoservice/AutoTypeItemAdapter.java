/*
 * Binds a list of service entries into rows showing each entry's icon, its title and a count badge
 * whose wording changes for the VIP entry. Callers hand over the list with addAll, which triggers
 * a redraw, and getView reuses inflated rows through a ViewHolder stored in each view's tag.
 */
package com.e.yxyt.ui.autoservice;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;

import java.util.List;

public class AutoTypeItemAdapter extends BaseAdapter {

    private Context context;
    private List<AutoTypeEntity.ServicesBean> datas;

    public AutoTypeItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Takes the caller's list by reference without copying it, so later changes to that list
     * appear on the next redraw; datas stays null until this runs.
     */
    public void addAll(List<AutoTypeEntity.ServicesBean> datasInt){
        datas = datasInt;
        notifyDataSetChanged();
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_auto_type, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Glide.with(context).load(datas.get(position).getIcon()).into(holder.itemAutoBg);
        holder.itemAutoTitle.setText(datas.get(position).getTitle());
        // A count of zero hides the whole badge. Otherwise the badge is made visible again,
        // because a recycled row may have been hidden by an earlier entry.
        if (datas.get(position).getCount() == 0) {
            holder.itemAutoCountLay.setVisibility(View.GONE);
        } else {
            holder.itemAutoCountLay.setVisibility(View.VISIBLE);
            holder.itemAutoCount.setText(datas.get(position).getCount() + "张");
            // For the entry titled exactly "VIP服务" with count 3, the number is hidden and the
            // badge text becomes "包含3项服务". Any other title with count 3 shows "3张" beside the
            // layout's default text, restored from the holder.
            if (datas.get(position).getTitle().equals("VIP服务")) {
                holder.itemAutoCount.setVisibility(View.GONE);
                holder.itemAutoCountLayText.setText("包含" + datas.get(position).getCount() + "项服务");
            } else {
                holder.itemAutoCount.setVisibility(View.VISIBLE);
                holder.itemAutoCountLayText.setText(holder.itemAutoCountLayTextDefault);
            }
        }
        return convertView;
    }

    class ViewHolder {
        ImageView itemAutoBg;
        TextView itemAutoTitle;
        TextView itemAutoCount;
        TextView itemAutoCountLayText;
        CharSequence itemAutoCountLayTextDefault;
        LinearLayout itemAutoCountLay;

        ViewHolder(View view) {
            itemAutoBg = (ImageView) view.findViewById(R.id.itemAutoBg);
            itemAutoTitle = (TextView) view.findViewById(R.id.itemAutoTitle);
            itemAutoCount = (TextView) view.findViewById(R.id.itemAutoCount);
            itemAutoCountLay = (LinearLayout) view.findViewById(R.id.itemAutoCountLay);
            itemAutoCountLayText = (TextView) view.findViewById(R.id.itemAutoCountLayText);
            // Captured once at inflation, before any binding overwrites it, so rows recycled after
            // showing the VIP wording can get their original text back.
            itemAutoCountLayTextDefault = itemAutoCountLayText.getText();
        }
    }
}
