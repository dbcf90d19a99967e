/*
 * Feeds the series list to a ListView, one row per entry showing its name. Rows are inflated from
 * item_type_car_view once and then recycled: the ViewHolder is kept in the view's tag, so only the
 * text is reset for each position.
 */
package com.e.yxyt.ui.v3.addcar.choice.vehicle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.addcar.choice.ChoiceCarEntity;

import java.util.List;

public class VehicleCarAdapter extends BaseAdapter {
    private Context context;
    private int selectedPosition = 0;
    /**
     * The caller's own list, not a copy; the caller must call notifyDataSetChanged after changing
     * it.
     */
    private List<ChoiceCarEntity.ListBean> shopsBeans;

    public VehicleCarAdapter(Context context, List<ChoiceCarEntity.ListBean> shopsBeans) {
        this.context = context;
        this.shopsBeans = shopsBeans;
    }


    @Override
    public int getCount() {
        return shopsBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return shopsBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just its position, not the entry's own id.
        return i;
    }


    public void setSelectedPosition(int position) {

        selectedPosition = position;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // holder attached; otherwise the holder is read back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_type_car_view, viewGroup, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.typeCarName.setText(shopsBeans.get(position).getName());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.typeCarName)
        TextView typeCarName;
        @BindView(R.id.typeCarImg)
        ImageView typeCarImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }
}
