/*
 * Loads one image address per cell into the row's image view through the shared Glide helper.
 */
package com.e.yxyt.ui.card.peccancy.nopay;

import android.content.Context;
import android.view.View;

import com.e.yxyt.R;
import com.e.yxyt.ui.card.RowAdapter;

import java.util.List;

/**
 * 理赔详情里的一排照片（取车、还车或车损照片），每格一张。
 */
public class PeccancyNoPayAdapter extends RowAdapter<String> {

    public PeccancyNoPayAdapter(Context context, List<String> datas) {
        super(context, datas, R.layout.item_car_image);
    }

    @Override
    protected void bind(View row, String item, int position) {
        // Glide loads asynchronously, and a recycled cell's earlier request is replaced by this
        // one.
        image(row, R.id.carRowImage, item);
    }
}
