/*
 * Shows each string of the list as the only text of one row, using the shared single-text layout.
 */
package com.e.yxyt.ui.card.carcoupon.receive;

import android.content.Context;
import android.view.View;

import com.e.yxyt.R;
import com.e.yxyt.ui.card.RowAdapter;

import java.util.List;

/**
 * 领券页底部的活动说明：每条说明一行。
 */
public class CarReceiveCouponExAdapter extends RowAdapter<String> {

    public CarReceiveCouponExAdapter(Context context, List<String> datas) {
        super(context, datas, R.layout.item_car_text);
    }

    @Override
    protected void bind(View row, String item, int position) {
        // The string goes in unchanged, and a null item leaves the text view empty.
        text(row, R.id.carRowText, item);
    }
}
