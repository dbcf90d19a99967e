/*
 * Feeds the delivery-contact list to a ListView, one row per SelectAddrEntity showing the name,
 * the phone and a default marker. It holds the list it is given by reference, so the owner changes
 * rows by editing that list and then calling notifyDataSetChanged. getView reuses recycled row
 * views through a ViewHolder kept in each view's tag.
 */
package com.e.yxyt.ui.mall.selectaddr.msg;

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
import com.e.yxyt.ui.mall.selectaddr.SelectAddrEntity;

import java.util.List;

public class SelectAddrMsgAdapter extends BaseAdapter {


    private Context context;

    /**
     * Not copied: this is the very list the activity edits, and getCount reads its current size on
     * each call.
     */
    private List<SelectAddrEntity> cityBeans;

    private int selectedPosition = 0;

    public SelectAddrMsgAdapter(Context context, List<SelectAddrEntity> cityBeans) {
        this.context = context;
        this.cityBeans = cityBeans;
    }

    @Override
    public int getCount() {
        return cityBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return cityBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids stay tied to rows only while the list order doesn't
        // change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_mall_select_addr_msg, null);

            viewHolder = new ViewHolder(convertView);
            // Storing the holder in the tag lets a recycled view skip the view lookups and go
            // straight to setting text.
            convertView.setTag(viewHolder);

        } else {

            viewHolder = (ViewHolder) convertView.getTag();

        }

        viewHolder.selectAddrMsgName.setText("收货人: " + cityBeans.get(position).getName());
        viewHolder.selectAddrMsgNamePhone.setText(cityBeans.get(position).getMobile());
        // Visibility is set in both branches because a recycled row may still show the marker from
        // an earlier item; for example, a row reused from an is_default 1 entry for an is_default
        // 0 entry must be hidden again.
        if (cityBeans.get(position).getIs_default() == 1) {
            viewHolder.selectAddrMsgNameM.setVisibility(View.VISIBLE);
        } else {
            viewHolder.selectAddrMsgNameM.setVisibility(View.GONE);
        }

        return convertView;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    static class ViewHolder {
        @BindView(R.id.selectAddrMsgName)
        TextView selectAddrMsgName;
        @BindView(R.id.selectAddrMsgNameM)
        TextView selectAddrMsgNameM;
        @BindView(R.id.selectAddrMsgNamePhone)
        TextView selectAddrMsgNamePhone;
        @BindView(R.id.selectAddrMsgBg)
        ImageView selectAddrMsgBg;
        @BindView(R.id.selectAddrName)
        RelativeLayout selectAddrName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
