/*
 * Lists the content lines of one privilege level, with one shared status deciding the icon and
 * text color of every row. The screen calls addAll with a level's status and lines, and getView
 * then reads both for each visible row.
 */
package com.e.yxyt.ui.equity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.e.yxyt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 一级权益的各条内容：status 0（未达到）时整行置灰，其他为正常颜色。
 */
public class EquityItemAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> contents = new ArrayList<>();
    private int status;

    public EquityItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * This appends rather than replaces, so lines from an earlier call stay and the new status
     * applies to them as well. A null list leaves the rows unchanged but still updates the status
     * and refreshes the list.
     */
    public void addAll(int status, List<String> content) {
        this.status = status;
        if (content != null) {
            contents.addAll(content);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return contents.size();
    }

    @Override
    public Object getItem(int position) {
        return contents.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_menber_level_desc, parent, false);
        }
        ImageView statusImg = convertView.findViewById(R.id.iv_status);
        TextView name = convertView.findViewById(R.id.item_member_level_name);
        // Both the icon and the color are set on every call, so a recycled row never keeps the
        // look of the row it showed before.
        if (status == 0) {
            statusImg.setImageResource(R.drawable.ic_member_circle_gray);
            name.setTextColor(context.getResources().getColor(R.color.title_graycolor));
        } else {
            statusImg.setImageResource(R.drawable.ic_member_circle);
            name.setTextColor(context.getResources().getColor(R.color.title_color));
        }
        name.setText(contents.get(position));
        return convertView;
    }
}
