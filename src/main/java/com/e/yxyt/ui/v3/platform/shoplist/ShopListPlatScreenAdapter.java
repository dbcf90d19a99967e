/*
 * Shows the text of each CitysBean as one row and highlights the row at selectedPosition with its
 * own text colour and background drawable. Each row is inflated once and reused through a
 * ViewHolder kept in the view's tag. setSelectedPosition moves the highlight and redraws the rows.
 */
package com.e.yxyt.ui.v3.platform.shoplist;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;

import java.util.List;

public class ShopListPlatScreenAdapter extends BaseAdapter {

    private Context mContext;
    private List<ShopListPlatScreenEntity.CitysBean> noticeBeanList;
    /**
     * Starts at 0, so the first row is highlighted until setSelectedPosition is called. Any value
     * outside 0 to count-1 leaves no row highlighted.
     */
    private int selectedPosition = 0;


    /**
     * The caller's list is stored by reference, so changes the caller makes to it show up after
     * the next notifyDataSetChanged.
     */
    public ShopListPlatScreenAdapter(Context context, List<ShopListPlatScreenEntity.CitysBean> noticeBeanList) {
        mContext = context;
        this.noticeBeanList = noticeBeanList;
    }

    @Override
    public int getCount() {
        return noticeBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A reused row already carries its holder in its tag, so inflating and binding happen only
        // for new rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shop_screen_city_view, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.scrennText.setText(noticeBeanList.get(position).getText());

        // Both branches set the colour and the background, because a reused row may still show the
        // state of the row it last displayed.
        if(selectedPosition == position){
            viewHolder.scrennText.setTextColor(Color.parseColor("#FF862F"));
            viewHolder.scrennText.setBackgroundResource(R.drawable.shop_screen_city_ok);
        }else{
            viewHolder.scrennText.setTextColor(Color.parseColor("#222222"));
            viewHolder.scrennText.setBackgroundResource(R.drawable.shop_screen_city_no);
        }
        return convertView;
    }

    /**
     * notifyDataSetChanged makes the list call getView again for the visible rows, which clears
     * the old highlight and draws the new one.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder {
        @BindView(R.id.scrennText)
        TextView scrennText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
