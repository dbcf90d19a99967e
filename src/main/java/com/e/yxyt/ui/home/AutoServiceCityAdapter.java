/*
 * Lists city names and shows a check image only on the row at selectedPosition. The selection
 * starts at the first row and is changed by the caller through setSelectedPosition; rows are
 * recycled through a tagged ViewHolder.
 */
package com.e.yxyt.ui.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.e.yxyt.R;

import java.util.List;

public class AutoServiceCityAdapter extends BaseAdapter {
    private Context context;
    private List<AutoServiceEntity.CityBean> cityBeans;
    /**
     * Index into cityBeans of the marked row; 0 marks the first city before any choice.
     */
    private int selectedPosition=0;

    public AutoServiceCityAdapter(Context context, List<AutoServiceEntity.CityBean> cityBeans) {
        this.context = context;
        this.cityBeans = cityBeans;
    }

    @Override
    public int getCount() {
        return cityBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return cityBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_auto_service_bottom_city_name, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.bottomName.setText(cityBeans.get(position).getCity());
        // Both branches run so that a recycled row drops a check it showed earlier.
        if (selectedPosition==position){
            holder.bottomOkBg.setVisibility(View.VISIBLE);
        }else {
            holder.bottomOkBg.setVisibility(View.GONE);
        }
        return convertView;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Only stores the index; the list shows the new mark after the caller calls
        // notifyDataSetChanged.
        this.selectedPosition = selectedPosition;
    }

    class ViewHolder {
        TextView bottomName;
        ImageView bottomOkBg;

        ViewHolder(View view) {
            bottomName = view.findViewById(R.id.bottomName);
            bottomOkBg = view.findViewById(R.id.bottomOkBg);
        }
    }

}
