/*
 * Binds a deductible rule entry to a two-text row, with its title in the title view and its
 * content in the text view.
 */
package com.e.yxyt.ui.card.charging;

import android.content.Context;
import android.view.View;

import com.e.yxyt.R;
import com.e.yxyt.ui.card.RowAdapter;

import java.util.List;

/**
 * 不计免赔规则弹框（CarDeductibleDialog）里的条目：标题与说明。
 */
public class SelectAgreementAdapter extends RowAdapter<SelectDeductibleEntity.DataBean> {

    public SelectAgreementAdapter(Context context, List<SelectDeductibleEntity.DataBean> datas) {
        // Shares this row layout with the deposit adapter.
        super(context, datas, R.layout.item_car_title_text);
    }

    @Override
    protected void bind(View row, SelectDeductibleEntity.DataBean item, int position) {
        text(row, R.id.carRowTitle, item.getTitle());
        text(row, R.id.carRowText, item.getContent());
    }
}
