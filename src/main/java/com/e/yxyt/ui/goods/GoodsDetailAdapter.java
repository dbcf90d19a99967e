/*
 * Binds the caller's service list to cells that show each service's name and count. getView reuses
 * convertView when one is given and inflates the cell layout otherwise.
 */
package com.e.yxyt.ui.goods;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.e.yxyt.R;

import java.util.List;

/**
 * The services a service package holds: name and number of uses, one cell each. It shows the
 * caller's list itself, so updates to it show after notifyDataSetChanged.
 */
public class GoodsDetailAdapter extends BaseAdapter {

    private Context context;
    private List<GoodsDetailEntity.ServicesBean> services;

    public GoodsDetailAdapter(Context context, List<GoodsDetailEntity.ServicesBean> services) {
        this.context = context;
        this.services = services;
    }

    @Override
    public int getCount() {
        // services must not be null here.
        return services.size();
    }

    @Override
    public Object getItem(int position) {
        return services.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The cell is inflated without a parent view, so layout attributes on the layout's
            // root have no parent to resolve against.
            convertView = View.inflate(context, R.layout.item_goods_detail_service, null);
        }
        // getCount returns a String, so setText takes it as text; if it were an int, setText would
        // treat it as a resource id.
        GoodsDetailEntity.ServicesBean service = services.get(position);
        ((TextView) convertView.findViewById(R.id.goodsServiceName)).setText(service.getName());
        ((TextView) convertView.findViewById(R.id.goodsServiceCount)).setText(service.getCount());
        return convertView;
    }
}
