/*
 * List adapter for a store's tabs. Each row shows the tab's text, orange for the selected index
 * and grey for the rest. Rows are inflated once and their holder is kept in the view tag.
 * setSelectedPosition stores the new index and redraws all rows, so the orange moves to the new
 * tab.
 */
package com.e.yxyt.ui.v3.platform.store;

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

public class StoreDetailTabLayDistanceAdapter extends BaseAdapter {

    /**
     * 上下文
     */
    private Context mContext;

    /**
     * 数据
     */
    private List<StoreDetailsPlatformServiceListEntity.TabsBean> noticeBeanList;
    /**
     * Starts at 0, so the first tab shows as selected until setSelectedPosition is called.
     */
    private int selectedPosition = 0;

    public StoreDetailTabLayDistanceAdapter(Context mContext, List<StoreDetailsPlatformServiceListEntity.TabsBean> noticeBeanList) {
        this.mContext = mContext;
        this.noticeBeanList = noticeBeanList;
    }

    @Override
    public int getCount() {
        return noticeBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position, not the tab bean.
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
            view = LayoutInflater.from(mContext).inflate(R.layout.item_tablay_name_view, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            //如果缓存view存在，则直接从view中获取holder
            holder = (ViewHolder) view.getTag();
        }
        //view数据绑定
        holder.tabLayText.setText(noticeBeanList.get(i).getText());
        // Both branches set the color because a recycled row may still carry the other one. Unlike
        // the service category adapter, this one leaves the background unchanged.
        if (selectedPosition == i) {
            //如果当前的position==选中的position 设置选中颜色
            holder.tabLayText.setTextColor(Color.parseColor("#FF862F"));

        } else {
            //恢复状态
            holder.tabLayText.setTextColor(Color.parseColor("#AAAAAA"));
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
        @BindView(R.id.tabLayText)
        TextView tabLayText;

        /**
         * ButterKnife binds tabLayText from the row view passed in, and the holder then lives in
         * that view's tag.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
