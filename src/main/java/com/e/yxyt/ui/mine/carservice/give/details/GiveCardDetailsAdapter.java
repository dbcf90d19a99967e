/*
 * Shows the services of a gift card's details using the same row layout as the checkout list. Rows
 * are created once and reused. Each getView rewrites the image, title and count from the
 * ServicesBean at that position.
 */
package com.e.yxyt.ui.mine.carservice.give.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;

import java.util.List;

/**
 * 礼品卡详情中所含的服务：图片、名称和"x张数"。
 */
public class GiveCardDetailsAdapter extends BaseAdapter {
    private final Context context;
    private final List<GiveCardDetailsEntity.ServicesBean> datas;

    public GiveCardDetailsAdapter(Context context, List<GiveCardDetailsEntity.ServicesBean> datas) {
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
        // The position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_give_service_bottom_card, parent, false);
            // The price view is hidden only when a row is first inflated. Rows recycled by this
            // list were all made here, so they stay hidden without being reset on every bind.
            convertView.findViewById(R.id.itemAutoCount).setVisibility(View.GONE);
        }
        // A bean whose count is missing shows x0, because the field is an int.
        GiveCardDetailsEntity.ServicesBean bean = datas.get(position);
        Glide.with(context).load(bean.getImg()).into((ImageView) convertView.findViewById(R.id.itemAutoBg));
        ((TextView) convertView.findViewById(R.id.itemAutoTitle)).setText(bean.getTitle());
        ((TextView) convertView.findViewById(R.id.itemAutoCountLayText)).setText("x" + bean.getCount());
        return convertView;
    }
}
