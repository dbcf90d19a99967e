/*
 * Binds each time record to three text views of one row, one view per field, with no formatting.
 */
package com.e.yxyt.ui.card.cartimes;

import android.content.Context;
import android.view.View;

import com.e.yxyt.R;
import com.e.yxyt.ui.card.RowAdapter;

import java.util.List;

/**
 * 时长明细列表：说明、时间与时长变化。
 */
public class CarTimesListAdapter extends RowAdapter<CarTimesListEntity> {

    public CarTimesListAdapter(Context context, List<CarTimesListEntity> datas) {
        super(context, datas, R.layout.item_car_times);
    }

    @Override
    protected void bind(View row, CarTimesListEntity item, int position) {
        text(row, R.id.carTimesTitle, item.getTitle());
        text(row, R.id.carTimesTime, item.getTime());
        // Shown as sent, so any sign or unit must already be part of the text.
        text(row, R.id.carTimesDuration, item.getDuration());
    }
}
