/*
 * Lists maintenance types as selectable rows and highlights the one whose adapter position equals
 * checked. Each row shows the type name and stores the type id as the tag of item_main.
 */
package com.e.yxyt.ui.v3.maintenance.adapter;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.maintenance.model.MaintenanceType;
import com.e.yxyt.widget.adapter.base.BaseQuickAdapter;
import com.e.yxyt.widget.adapter.base.BaseViewHolder;

import java.util.List;

public class MaintenanceTypeAdapter extends BaseQuickAdapter<MaintenanceType, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted until setChecked is called; a position outside
     * the list highlights no row.
     */
    private int checked;

    public MaintenanceTypeAdapter(List<MaintenanceType> list) {
        super(R.layout.item_maintenanc_good_layout, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, MaintenanceType item) {
        helper.setText(R.id.tv_name, item.getName())
                .setTag(R.id.item_main, item.getId());
        if(helper.getAdapterPosition()==checked){
            helper.setBackgroundColor(R.id.item_main, Color.WHITE)
                    .setTextColor(R.id.tv_name, ContextCompat.getColor(mContext,R.color.title_color))
                    .setVisible(R.id.tv_select_statue, true);
        }else {
            helper.setBackgroundColor(R.id.item_main,ContextCompat.getColor(mContext,R.color.grey_50))
                    .setTextColor(R.id.tv_name, ContextCompat.getColor(mContext,R.color.grey_40))
                    .setVisible(R.id.tv_select_statue,false);
        }
    }

    public void setChecked(int checked) {
        // All rows are rebound so that the previously selected row loses its highlight as the new
        // one gains it.
        this.checked = checked;
        notifyDataSetChanged();
    }
}
