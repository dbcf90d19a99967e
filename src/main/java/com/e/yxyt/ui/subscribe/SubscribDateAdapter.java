package com.e.yxyt.ui.subscribe;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.e.yxyt.R;

import java.util.List;

/**
 * The days that can be booked, in a row above the time slots. The selected day is drawn in the
 * title colour, the others in the grey of unavailable slots.
 */
public class SubscribDateAdapter extends BaseAdapter {
    private Context context;
    private List<SubscribeEntity.DatesBean> datas;
    /**
     * The first day is selected until setSelectedPosition says otherwise, as the screen books the
     * first day by default.
     */
    private int selectedPosition = 0;

    public SubscribDateAdapter(Context context, List<SubscribeEntity.DatesBean> datas) {
        this.context = context;
        this.datas = datas;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_subscrib_date, null);
        }
        TextView dateText = convertView.findViewById(R.id.subscribDateText);
        dateText.setText(datas.get(position).getDate());
        dateText.setTextColor(context.getResources().getColor(
                selectedPosition == position ? R.color.title_color : R.color.title_phone));
        return convertView;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
}
