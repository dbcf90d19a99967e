/*
 * Feeds card face images to a horizontal chooser and marks at most one position as selected. The
 * selection lives only in selectedPosition. After setSelectedPosition, the caller must call
 * notifyDataSetChanged for the frames to be redrawn.
 */
package com.e.yxyt.ui.mine.carservice.give;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;

import java.util.List;

/**
 * 礼品卡卡面的横向选择列表：每项一张卡面图，选中的一项带选中框。
 */
public class GiveCardHorizontalAdapter extends BaseAdapter {
    private final Context context;
    private final List<GiveCardConfigEntity.ItemsBean> datas;
    /**
     * -1 matches no position, so nothing is framed until a selection is set. An index beyond the
     * list also frames nothing.
     */
    private int selectedPosition = -1;

    public GiveCardHorizontalAdapter(Context context, List<GiveCardConfigEntity.ItemsBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setSelectedPosition(int position) {
        // Only records the index. Views change on their next getView, which needs
        // notifyDataSetChanged to be called.
        this.selectedPosition = position;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_give_card_horizontal, parent, false);
        }
        Glide.with(context).load(datas.get(position).getImg()).into((ImageView) convertView.findViewById(R.id.giveCardHorizontalImg));
        // INVISIBLE rather than GONE keeps the frame's space, so every item has the same size
        // whether selected or not. For example, with selectedPosition 2, only the third item shows
        // the frame.
        convertView.findViewById(R.id.giveCardHorizontalSelect)
                .setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
