/*
 * Backs a list of PicEntity items in which one row at a time is drawn as selected. getView reuses
 * recycled rows through a ViewHolder kept in the view's tag. It restyles only the suggestText
 * background and text color, depending on whether the row index equals selectedPosition.
 * setSelectedPosition changes that index and asks the attached list to redraw.
 */
package com.e.yxyt.ui.card.carpayok;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.ui.card.pic.PicEntity;

import java.util.List;

public class CarPayOkSuggestAdapter extends BaseAdapter {

    private Context context;
    private List<PicEntity> dates;
    private Resources resources;
    /**
     * Starts at 0, so the first row appears selected. The value is not bounds-checked: -1 or any
     * index of getCount() or more leaves no row highlighted.
     */
    private int selectedPosition = 0;// 选中的位置

    public CarPayOkSuggestAdapter(Context context, List<PicEntity> dates) {

        this.context = context;
        this.dates = dates;
        this.resources = context.getResources();
    }

    @Override
    public int getCount() {
        return dates.size();
    }

    @Override
    public Object getItem(int i) {
        return dates.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        ViewHolder viewHolder = null;
        // The row is inflated only when no recycled view is offered, and the holder is cached in
        // the tag, so scrolling avoids repeated inflation and view lookups.
        if (convertView == null) {

            convertView = View.inflate(context, R.layout.item_car_pay_ok_suggest_g_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Both branches set the background and the color, because a recycled row may still carry
        // the other style from its previous position.
        if (selectedPosition == i) {
            viewHolder.suggestText.setBackgroundResource(R.drawable.bg_fillet_gray_f);
            viewHolder.suggestText.setTextColor(Color.parseColor("#ff862f"));
        } else {
            viewHolder.suggestText.setBackgroundResource(R.drawable.bg_fillet_gray_b);
            viewHolder.suggestText.setTextColor(Color.parseColor("#aaaaaa"));
        }

        return convertView;
    }

    public void setSelectedPosition(int position) {

        selectedPosition = position;
        // notifyDataSetChanged makes the list rebind every visible row, so the previously selected
        // row loses its highlight and the new one gains it.
        notifyDataSetChanged();
    }

    static class ViewHolder {

        @BindView(R.id.suggestText)
        TextView suggestText;

        ViewHolder(View view) {

            ButterKnife.bind(this, view);
        }
    }
}
