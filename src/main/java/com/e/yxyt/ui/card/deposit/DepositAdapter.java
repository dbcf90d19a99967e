/*
 * Binds each deposit entry's title and amount to a two-text row.
 */
package com.e.yxyt.ui.card.deposit;

import android.content.Context;
import android.view.View;

import com.e.yxyt.R;
import com.e.yxyt.ui.card.RowAdapter;

import java.util.List;

/**
 * 押金页的押金条目：名称与金额。
 */
public class DepositAdapter extends RowAdapter<DepositEntity.DepositsBean> {

    public DepositAdapter(Context context, List<DepositEntity.DepositsBean> datas) {
        super(context, datas, R.layout.item_car_title_text);
    }

    @Override
    protected void bind(View row, DepositEntity.DepositsBean item, int position) {
        text(row, R.id.carRowTitle, item.getTitle());
        // The amount is text and is shown unchanged, so any currency sign must already be in it.
        text(row, R.id.carRowText, item.getAmount());
    }
}
