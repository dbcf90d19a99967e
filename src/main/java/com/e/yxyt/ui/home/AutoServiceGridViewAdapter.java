/*
 * Feeds menu beans to a grid of cells. Each getView reuses convertView or inflates the cell, then
 * loads the icon with Glide and sets the title.
 */
package com.e.yxyt.ui.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;

import java.util.List;

/**
 * The service menu of the car-service home: one icon with its title per entry. The screen refills
 * the list it passed in and calls notifyDataSetChanged.
 */
public class AutoServiceGridViewAdapter extends BaseAdapter {
    private Context context;
    private List<AutoServiceEntity.MenuBean> menus;

    public AutoServiceGridViewAdapter(Context context, List<AutoServiceEntity.MenuBean> menus) {
        this.context = context;
        this.menus = menus;
    }

    @Override
    public int getCount() {
        // menus must be non-null, and the adapter keeps the caller's list rather than a copy.
        return menus.size();
    }

    @Override
    public Object getItem(int position) {
        return menus.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_auto_service_menu, null);
        }
        AutoServiceEntity.MenuBean menuBean = menus.get(position);
        // Glide ties the load to the ImageView, so on a recycled cell the new request replaces any
        // request still pending for the previous menu entry.
        Glide.with(context).load(menuBean.getIcon()).into((ImageView) convertView.findViewById(R.id.autoServiceMenuIcon));
        ((TextView) convertView.findViewById(R.id.autoServiceMenuTitle)).setText(menuBean.getTitle());
        return convertView;
    }
}
