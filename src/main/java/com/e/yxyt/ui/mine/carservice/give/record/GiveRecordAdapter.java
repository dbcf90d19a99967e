/*
 * Lists gift card records as groups: each row shows a header line above an inner list of that
 * group's orders. The header text comes from the groupTitle hook, so subclasses can change it
 * without touching the row binding.
 */
package com.e.yxyt.ui.mine.carservice.give.record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomListView;

import java.util.List;

/**
 * 赠送记录（待领取、已领取、我领取的）：每组一行时间，下面是该组的礼品卡订单（{@link GiveRecordRefundAdapter}，
 * 点击进入礼品卡详情）。
 */
public class GiveRecordAdapter extends BaseAdapter {
    protected final Context context;
    private final List<GiveRecordEntity> datas;

    public GiveRecordAdapter(Context context, List<GiveRecordEntity> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * The text of a group's header line.
     */
    protected String groupTitle(GiveRecordEntity entity) {
        return entity.getTime();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_give_record_group, parent, false);
        }
        GiveRecordEntity entity = datas.get(position);
        ((TextView) convertView.findViewById(R.id.giveRecordGroupTime)).setText(groupTitle(entity));
        CustomListView list = convertView.findViewById(R.id.giveRecordGroupList);
        // A new inner adapter is made on every bind, so a recycled row never shows the orders of
        // the group it held before. The inner list uses the entity's own items list directly.
        list.setAdapter(new GiveRecordRefundAdapter(context, entity.getItems()));
        return convertView;
    }
}
