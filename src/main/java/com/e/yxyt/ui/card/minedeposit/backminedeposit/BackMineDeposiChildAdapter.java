/*
 * Binds each model's name to a single text cell. MineDeposiChildAdapter reuses it unchanged.
 */
package com.e.yxyt.ui.card.minedeposit.backminedeposit;

import android.content.Context;
import android.view.View;

import com.e.yxyt.R;
import com.e.yxyt.ui.card.RowAdapter;

import java.util.List;

/**
 * 押金档位下适用车型的网格：每格一个车型名称。
 */
public class BackMineDeposiChildAdapter extends RowAdapter<BackMineDepositEntity.ModelsBean> {

    public BackMineDeposiChildAdapter(Context context, List<BackMineDepositEntity.ModelsBean> datas) {
        super(context, datas, R.layout.item_car_text);
    }

    @Override
    protected void bind(View row, BackMineDepositEntity.ModelsBean item, int position) {
        // Only the name is shown, because ModelsBean has no other field.
        text(row, R.id.carRowText, item.getName());
    }
}
