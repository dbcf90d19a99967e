/*
 * Feeds expired service cards to a ListView. The list is kept by reference, so when the owner
 * changes it and calls notifyDataSetChanged, the rows follow. getView reuses rows through a
 * ViewHolder kept in each view's tag. It fills the texts from the entity and chooses the
 * right-hand status badge from the status code.
 */
package com.e.yxyt.ui.v3.servicecard.history;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;

import java.util.List;

/**
 * 失效服务卡 列表
 */

public class ServiceCradHistoryAdapter extends BaseAdapter {
    private Context context;

    /**
     * Shared with the activity; getCount and getItem read it fresh on each call.
     */
    private List<ServiceCardHistoryEntity> historyEntities;


    public ServiceCradHistoryAdapter(Context context, List<ServiceCardHistoryEntity> historyEntities) {
        this.context = context;
        this.historyEntities = historyEntities;
    }

    @Override
    public int getCount() {
        return historyEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return historyEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not tied to particular entities when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is inflated only when no recycled view is offered. Its holder is cached in the
        // tag so later reuse skips the view lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_service_card_v3_history_view, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ServiceCardHistoryEntity historyEntity = historyEntities.get(position);
        viewHolder.serviceCardHName.setText(historyEntity.getTitle());
        // For example, a count of 3 renders as "过期3张".
        viewHolder.serviceCardHNo.setText("过期" + historyEntity.getCount() + "张");
        viewHolder.serviceCardHBuyNo.setText(historyEntity.getSource());
        viewHolder.serviceCardHTime.setText("有效期至：" + historyEntity.getEnd_time());
        //1已消费2已过期3退款5已赠送
        switch (historyEntity.getStatus()) {
            // Status codes 1, 2, 3 and 5 each map to one badge drawable; other codes set no
            // background here.
            case 1:
                viewHolder.serviceCardHRightImg.setBackgroundResource(R.drawable.ic_52pt_lable_used);
                break;
            case 2:
                viewHolder.serviceCardHRightImg.setBackgroundResource(R.drawable.ic_52pt_lable_overdue);
                break;
            case 3:
                viewHolder.serviceCardHRightImg.setBackgroundResource(R.drawable.ic_52pt_lable_refunded);
                break;
            case 5:
                viewHolder.serviceCardHRightImg.setBackgroundResource(R.drawable.ic_52pt_lable_presented);
                break;
        }

        return convertView;
    }

    /**
     * Being static, the holder keeps no reference to the adapter; its fields are filled by the
     * bind call in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.serviceCardHLeftImg)
        ImageView serviceCardHLeftImg;
        @BindView(R.id.serviceCardHName)
        TextView serviceCardHName;
        @BindView(R.id.serviceCardHNo)
        TextView serviceCardHNo;
        @BindView(R.id.serviceCardHBuyNoBg)
        ImageView serviceCardHBuyNoBg;
        @BindView(R.id.serviceCardHBuyNo)
        TextView serviceCardHBuyNo;
        @BindView(R.id.serviceCardHTimeBg)
        ImageView serviceCardHTimeBg;
        @BindView(R.id.serviceCardHTime)
        TextView serviceCardHTime;
        @BindView(R.id.serviceCardHRightImg)
        ImageView serviceCardHRightImg;

        ViewHolder(View view) {
            // After this call every annotated field points into the given row view.
            ButterKnife.bind(this, view);
        }

    }
}
