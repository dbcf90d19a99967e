/*
 * Supplies one text chip per SKU, showing the SKU's name in grey on a fixed background drawable.
 * Through OnInitSelectedPosition it also tells a flow layout which chips start selected.
 */
package com.e.yxyt.ui.mall.orderdetail;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.details.MallGoodsDetailsAEntity;
import com.e.yxyt.widget.flowlayout.OnInitSelectedPosition;

import java.util.List;

public class MallOrderPriceAdapter extends BaseAdapter implements OnInitSelectedPosition {
    private Context mContext;

    private List<MallGoodsDetailsAEntity.SkusBean> skuss;

    public MallOrderPriceAdapter(Context mContext, List<MallGoodsDetailsAEntity.SkusBean> skuss) {
        this.mContext = mContext;
        this.skuss = skuss;
    }

    @Override
    public int getCount() {
        return skuss.size();
    }

    @Override
    public Object getItem(int position) {
        return skuss.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call inflates a new item view and sets its text, color
        // and background again.
        View mSkuItem = LayoutInflater.from(mContext).inflate(R.layout.item_mall_price, null);
        TextView mSkuText = (TextView) mSkuItem.findViewById(R.id.mallPrice);
        mSkuText.setText(skuss.get(position).getName());
        mSkuText.setTextColor(Color.parseColor("#666666"));
        mSkuText.setBackgroundResource(R.drawable.login_button_grant);
        return mSkuItem;
    }

    @Override
    public boolean isSelectedPosition(int position) {
        // 偶数位置默认选中
        return (position % 2) == 0;

    }
}
