/*
 * Feeds a list of order button beans to the flow-layout TagAdapter by passing the list straight to
 * the superclass; getView supplies a view per button.
 */
package com.e.yxyt.ui.mall.orderlist;

import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class OrderTagAdapter extends TagAdapter<AllMallOrderEntity.ButtonsBean> {
    public OrderTagAdapter(List<AllMallOrderEntity.ButtonsBean> labels) {
        super(labels);
    }

    @Override
    public View getView(FlowLayout parent, int position, AllMallOrderEntity.ButtonsBean o) {
        return null;
    }
}
