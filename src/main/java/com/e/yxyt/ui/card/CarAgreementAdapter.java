/*
 * Binds each CarAgreementEntity to a row of item_car_title_text. Through RowAdapter's text helper,
 * it writes the entity's title and content into two text views.
 */
package com.e.yxyt.ui.card;

import android.content.Context;
import android.view.View;

import com.e.yxyt.R;

import java.util.List;

/**
 * 租车协议弹框（CarAgreementDialog）里的协议条目：标题与内容。
 */
public class CarAgreementAdapter extends RowAdapter<CarAgreementEntity> {

    public CarAgreementAdapter(Context context, List<CarAgreementEntity> datas) {
        super(context, datas, R.layout.item_car_title_text);
    }

    @Override
    protected void bind(View row, CarAgreementEntity item, int position) {
        text(row, R.id.carRowTitle, item.getTitle());
        text(row, R.id.carRowText, item.getContent());
    }
}
