/*
 * Binds each HistoryEntity to a single text row that shows only cityName; latitude, longitude and
 * id are not used here.
 */
package com.e.yxyt.ui.card.search.history;

import android.content.Context;
import android.view.View;

import com.e.yxyt.R;
import com.e.yxyt.ui.card.RowAdapter;

import java.util.List;

/**
 * 还车地点搜索页的列表：历史地点或搜索到的地点，每行显示地点名称。
 */
public class HistoryAdapter extends RowAdapter<HistoryEntity> {

    public HistoryAdapter(Context context, List<HistoryEntity> datas) {
        super(context, datas, R.layout.item_car_text);
    }

    @Override
    protected void bind(View row, HistoryEntity item, int position) {
        // The name is passed as is, so a null cityName reaches RowAdapter.text unchanged.
        text(row, R.id.carRowText, item.getCityName());
    }
}
