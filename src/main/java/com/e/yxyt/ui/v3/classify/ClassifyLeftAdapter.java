/*
 * Shows a list of category names with a single highlighted entry. getView draws each name and
 * styles the row as selected or not by comparing its position with selectedPosition.
 * setSelectedPosition changes that value and then forces a redraw.
 */
package com.e.yxyt.ui.v3.classify;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;

import java.util.List;

public class ClassifyLeftAdapter extends BaseAdapter {

    private Context mContext;
    private List<ClassifyV3Entity> noticeBeanList;
    /**
     * Starts at 0, so the first category is highlighted before any selection is made.
     */
    private int selectedPosition = 0;

    public ClassifyLeftAdapter(Context context, List<ClassifyV3Entity> list) {
        this.mContext = context;
        this.noticeBeanList = list;
    }

    @Override
    public int getCount() {
        return noticeBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the entity, so callers must look up the entity
        // in their own list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_good_typename_layout, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvName.setText(noticeBeanList.get(position).getK());
        // Both branches set all four properties so that a recycled row loses the previous row's
        // styling. The selected row is bold, with the indicator shown on a white background; other
        // rows are normal weight, with the indicator hidden on #F5F5F5. The text color is the same
        // in both.
        if (selectedPosition == position) {
            viewHolder.tvName.setTextColor(Color.parseColor("#222222"));
            viewHolder.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewHolder.tvSelectStatue.setVisibility(View.VISIBLE);
            viewHolder.itemMain.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            viewHolder.tvName.setTextColor(Color.parseColor("#222222"));
            viewHolder.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewHolder.tvSelectStatue.setVisibility(View.GONE);
            viewHolder.itemMain.setBackgroundColor(Color.parseColor("#F5F5F5"));
        }
        return convertView;
    }

    public void setSelectedPosition(int position) {
        // A position outside the list highlights no row.
        selectedPosition = position;
        notifyDataSetChanged();
    }

    class ViewHolder {
        @BindView(R.id.item_main)
        LinearLayout itemMain;
        @BindView(R.id.tv_select_statue)
        View tvSelectStatue;
        @BindView(R.id.tv_name)
        TextView tvName;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
