package com.e.yxyt.ui.v3.workorder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.e.yxyt.R;

import java.util.List;

/**
 * The services of a work order in its progress header. colorStat is the progress stage (0, 1 or
 * 2): the names are white while the work goes on and take the muted header colour once it is
 * done, like the step labels above them.
 */
public class WorkOrderServicesAdapter extends BaseAdapter {
    private Context context;
    private List<WorkOrderEntity.ServicesBean> services;
    private int colorStat;

    public WorkOrderServicesAdapter(Context context, List<WorkOrderEntity.ServicesBean> services, int colorStat) {
        this.context = context;
        this.services = services;
        this.colorStat = colorStat;
    }

    @Override
    public int getCount() {
        return services == null ? 0 : services.size();
    }

    @Override
    public Object getItem(int position) {
        return services.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_work_order_service, null);
        }
        TextView name = convertView.findViewById(R.id.workOrderServiceName);
        name.setText(services.get(position).getName());
        name.setTextColor(Color.parseColor(colorStat == 2 ? "#FFCEAB" : "#FFFFFF"));
        return convertView;
    }
}
