/*
 * Reuses the parent adapter's row binding unchanged and overrides only the showPrice hook, so the
 * price view is hidden on every row.
 */
package com.e.yxyt.ui.mine.carservice.give;

import android.content.Context;

import java.util.List;

/**
 * 结算单中要赠出的自己已有的服务卡：与 {@link GiveCardGoodsAdapter} 相同，但不显示售价。
 */
public class GiveMyGoodsAdapter extends GiveCardGoodsAdapter {

    public GiveMyGoodsAdapter(Context context, List<GiveCardEntity> datas) {
        super(context, datas);
    }

    @Override
    protected boolean showPrice() {
        return false;
    }
}
