/*
 * Binds each group-buy goods to one row of item_goods_group_item_layout, passing the whole entity
 * to the GuestLikeView in that row.
 */
package com.e.yxyt.ui.mall.adapter;

import android.content.Context;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.adapter.bean.MallGroupGoodsEntity;
import com.e.yxyt.widget.GuestLikeView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * The row of group-buy goods on the mall page, each drawn as a goods tile.
 */
public class MallGoupItemAdapter extends CommonAdapter<MallGroupGoodsEntity> {

    public MallGoupItemAdapter(Context context, List<MallGroupGoodsEntity> datas) {
        super(context, R.layout.item_goods_group_item_layout, datas);
    }

    @Override
    protected void convert(ViewHolder holder, MallGroupGoodsEntity item, int position) {
        GuestLikeView guestLikeView = holder.getView(R.id.mallMainGuestLikeView);
        // Every row gets the same two flags, false and true; the view decides what they change.
        guestLikeView.setDataUiShow(item, false, true);
    }
}
