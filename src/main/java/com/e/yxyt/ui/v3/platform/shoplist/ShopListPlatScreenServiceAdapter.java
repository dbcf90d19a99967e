/*
 * List adapter that shows each service category's text in a row and highlights one row as
 * selected. getView inflates a row once, keeps its holder in the view's tag and reuses that holder
 * when the row is recycled. setSelectedPosition stores the chosen index and redraws every row, so
 * the highlight moves from the old row to the new one.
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

public class ShopListPlatScreenServiceAdapter extends BaseAdapter {

    /**
     * 上下文
     */
    private Context mContext;

    /**
     * 数据
     */
    private List<ShopListPlatScreenEntity.ServicesCategoriesBean> noticeBeanList;
    /**
     * Index of the highlighted row. It starts at 0, so the first category is highlighted before
     * setSelectedPosition is ever called.
     */
    private int selectedPosition = 0;

    public ShopListPlatScreenServiceAdapter(Context mContext, List<ShopListPlatScreenEntity.ServicesCategoriesBean> noticeBeanList) {
        this.mContext = mContext;
        this.noticeBeanList = noticeBeanList;
    }

    @Override
    public int getCount() {
        return noticeBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than the category bean, so a caller reads the list to
        // get the item.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            //如果缓存view为空，则新建view对象，并绑定对应holder
            view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_screen_city_view, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            //如果缓存view存在，则直接从view中获取holder
            holder = (ViewHolder) view.getTag();
        }
        //view数据绑定
        holder.scrennText.setText(noticeBeanList.get(i).getText());

        // Both branches set the color and the background because a recycled row may still carry
        // the other state. For example, with selectedPosition 2, row 2 gets the orange style and
        // rows 0, 1 and 3 get the grey one.
        if (selectedPosition == i) {
            //如果当前的position==选中的position 设置选中状态
            holder.scrennText.setTextColor(Color.parseColor("#FF862F"));
            holder.scrennText.setBackgroundResource(R.drawable.shop_screen_city_ok);
        } else {
            //恢复状态
            holder.scrennText.setTextColor(Color.parseColor("#222222"));
            holder.scrennText.setBackgroundResource(R.drawable.shop_screen_city_no);
        }
        return view;
    }

    /**
     * 设置点击的item
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        //刷新适配器
        notifyDataSetChanged();

    }

    static class ViewHolder {
        @BindView(R.id.scrennText)
        TextView scrennText;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
