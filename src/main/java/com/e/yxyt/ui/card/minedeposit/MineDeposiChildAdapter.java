/*
 * Adds nothing to its parent. The constructor passes both arguments through, so the layout and the
 * binding are the parent's.
 */
package com.e.yxyt.ui.card.minedeposit;

import android.content.Context;

import com.e.yxyt.ui.card.minedeposit.backminedeposit.BackMineDepositEntity;
import com.e.yxyt.ui.card.minedeposit.backminedeposit.BackMineDeposiChildAdapter;

import java.util.List;

/**
 * 我的押金列表里一档押金适用的车型网格（与退押金页的车型网格相同）。
 */
public class MineDeposiChildAdapter extends BackMineDeposiChildAdapter {

    public MineDeposiChildAdapter(Context context, List<BackMineDepositEntity.ModelsBean> datas) {
        super(context, datas);
    }
}
