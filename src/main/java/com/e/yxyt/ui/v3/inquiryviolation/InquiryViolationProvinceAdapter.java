/*
 * Binds each string of the list to a row of the province layout and marks one row as selected by
 * index.
 */
package com.e.yxyt.ui.v3.inquiryviolation;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.ui.card.RowAdapter;

import java.util.List;

/**
 * 车牌省份简称的选择网格；选中的一格高亮（由调用方 setSelectedPosition 后 notifyDataSetChanged）。
 */
public class InquiryViolationProvinceAdapter extends RowAdapter<String> {
    /**
     * -1 matches no position, since positions start at 0, so nothing is highlighted until a
     * position is set.
     */
    private int selectedPosition = -1;

    public InquiryViolationProvinceAdapter(Context context, List<String> datas) {
        super(context, datas, R.layout.item_violation_province);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void bind(View row, String item, int position) {
        TextView view = text(row, R.id.provinceText, item);
        // Each row is set explicitly to true or false, so a recycled row never keeps an old
        // highlight; for example, with 3 selected, only row 3 is turned on.
        view.setSelected(position == selectedPosition);
    }
}
