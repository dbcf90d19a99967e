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

/**
 * Shows VipChangePhoneLogEntity rows from a list it shares with the caller. Changes to that list
 * appear after notifyDataSetChanged.
 */
public class VipChangePhoneLogAdapter extends BaseAdapter {
    private Context context;
    private List<VipChangePhoneLogEntity> stores;

    public VipChangePhoneLogAdapter(Context context, List<VipChangePhoneLogEntity> stores) {
        this.context = context;
        this.stores = stores;
    }


    @Override
    public int getCount() {
        return stores.size();
    }

    @Override
    public Object getItem(int i) {
        return stores.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift whenever rows are added before it.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        VipChangePhoneLogAdapter.ViewHolder viewHolder;
        // Rows are recycled. A new view is inflated only when none is passed in, and its holder is
        // stored in the view's tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_vip_change_phone_log_view, null);
            viewHolder = new VipChangePhoneLogAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (VipChangePhoneLogAdapter.ViewHolder) convertView.getTag();
        }
        VipChangePhoneLogEntity stores_i = stores.get(i);
        viewHolder.itemVipChangeTitle.setText(stores_i.getTitle());
        viewHolder.itemVipChangeTime.setText(stores_i.getTime());

        viewHolder.itemVipChangeStat.setText(stores_i.getStatus_text());
        // getStatus_text_color must return a string Color.parseColor accepts, such as "#FF0000",
        // or it throws IllegalArgumentException.
        viewHolder.itemVipChangeStat.setTextColor(Color.parseColor(stores_i.getStatus_text_color()));

        viewHolder.itemVipChangeDis.setText(stores_i.getDescribe());


        // Only status 3 shows the describe row. Both branches set visibility, so a recycled row
        // never keeps its old state.
        if (stores_i.getStatus() == 3) {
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }


}
