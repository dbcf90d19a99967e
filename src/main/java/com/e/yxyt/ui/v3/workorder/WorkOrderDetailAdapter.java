/*
 * Feeds a list widget with one row per bill cost line. getView inflates item_work_order_detail and
 * fills its name and price text views from the DetailBean at that position.
 */
package com.e.yxyt.ui.v3.workorder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.e.yxyt.R;

import java.util.List;

/**
 * The cost lines of a work order's bill. It shows the caller's list, which the screen empties
 * and refills to close and open the detail.
 */
public class WorkOrderDetailAdapter extends BaseAdapter {
    private Context context;
    /**
     * The constructor stores the caller's list reference itself, so changes the caller makes to
     * that list appear after notifyDataSetChanged.
     */
    private List<WorkOrderEntity.OrderInfoBean.DetailBean> detailBeans;

    public WorkOrderDetailAdapter(Context context, List<WorkOrderEntity.OrderInfoBean.DetailBean> detailBeans) {
        this.context = context;
        this.detailBeans = detailBeans;
    }

    @Override
    public int getCount() {
        // There is no null guard here, so the list passed to the constructor must not be null.
        return detailBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return detailBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled: a convertView handed back is reused and only its two texts are reset.
        // Every field a row shows must therefore be set on each call.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_work_order_detail, null);
        }
        WorkOrderEntity.OrderInfoBean.DetailBean detailBean = detailBeans.get(position);
        ((TextView) convertView.findViewById(R.id.workOrderDetailName)).setText(detailBean.getName());
        ((TextView) convertView.findViewById(R.id.workOrderDetailPrice)).setText(detailBean.getPrice());
        return convertView;
    }
}
