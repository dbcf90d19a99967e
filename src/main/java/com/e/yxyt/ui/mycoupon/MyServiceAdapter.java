/*
 * Adapts a list of MyServiceEntity items to ListView rows. Each row shows the item's icon loaded
 * with Glide, its title and a remaining-count text. Row views are reused through a ViewHolder
 * stored as the view's tag, so inflation and view lookup happen only for new rows.
 */
package com.e.yxyt.ui.mycoupon;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;

import java.util.List;

public class MyServiceAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept by reference, so changes the caller makes to this list show after notifyDataSetChanged.
     */
    private List<MyServiceEntity> shopsBeans;
    private int selectedPosition = 0;

    public MyServiceAdapter(Context context, List<MyServiceEntity> shopsBeans) {
        this.context = context;
        this.shopsBeans = shopsBeans;
    }

    @Override
    public int getCount() {
        return shopsBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return shopsBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they do not stay the same when the list changes.
        return position;
    }

    static class ViewHolder {
        @BindView(R.id.itemAutoBg)
        ImageView itemAutoBg;
        @BindView(R.id.itemAutoTitle)
        TextView itemAutoTitle;
        @BindView(R.id.itemAutoCountLayText)
        TextView itemAutoCountLayText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled convertView already carries its ViewHolder tag; only a new view is inflated
        // and bound.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_mycoupon_service, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Glide.with(context).load(shopsBeans.get(position).getIcon()).into(viewHolder.itemAutoBg);
        viewHolder.itemAutoTitle.setText(shopsBeans.get(position).getTitle());
        // The count is joined into the text, so a count of 3 shows 剩余3张.
        viewHolder.itemAutoCountLayText.setText("剩余"+shopsBeans.get(position).getCount()+"张");
        return convertView;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
}
