/*
 * Binds each device group to a row: the group's name goes into a text view and its devices fill a
 * grid through a child adapter.
 */
package com.e.yxyt.ui.v3.underground;

import android.content.Context;
import android.view.View;
import android.widget.GridView;

import com.e.yxyt.R;
import com.e.yxyt.ui.card.RowAdapter;

import java.util.List;

/**
 * 车位设备分组：每组一个标题和一格格设备入口（UndergroundChildrenAdapter）。
 */
public class UndergroundAdapter extends RowAdapter<UndergroundEntity.CaportDevicesBean> {

    public UndergroundAdapter(List<UndergroundEntity.CaportDevicesBean> datas, Context context) {
        super(context, datas, R.layout.item_underground_view);
    }

    @Override
    protected void bind(View row, UndergroundEntity.CaportDevicesBean item, int position) {
        text(row, R.id.undergroundName, item.getName());
        GridView grid = row.findViewById(R.id.undergroundGrid);
        // A new child adapter is made on every bind, so the grid shows this item's devices and not
        // those of an item bound to the row earlier.
        grid.setAdapter(new UndergroundChildrenAdapter(item.getValue(), context));
    }
}
