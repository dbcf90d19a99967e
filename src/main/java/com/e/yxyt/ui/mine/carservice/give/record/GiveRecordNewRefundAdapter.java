/*
 * Changes only the group header of the record list. For a group whose time is a given string, the
 * header reads the refund-time label followed by that string.
 */
package com.e.yxyt.ui.mine.carservice.give.record;

import android.content.Context;

import java.util.List;

/**
 * 赠送记录的"已退款"一页：与 {@link GiveRecordAdapter} 相同，组标题为退款时间。
 */
public class GiveRecordNewRefundAdapter extends GiveRecordAdapter {

    public GiveRecordNewRefundAdapter(Context context, List<GiveRecordEntity> datas) {
        super(context, datas);
    }

    @Override
    protected String groupTitle(GiveRecordEntity entity) {
        return "退款时间：" + entity.getTime();
    }
}
