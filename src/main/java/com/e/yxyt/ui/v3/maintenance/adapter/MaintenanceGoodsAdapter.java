/*
 * Recycler adapter that draws every goods row with one of two providers, chosen for the whole list
 * by one mode flag rather than per item. Mode 0 selects NormalType and any other value selects
 * ChangeType; setViewType switches the mode and redraws all rows.
 */
package com.e.yxyt.ui.v3.maintenance.adapter;

import com.e.yxyt.ui.v3.maintenance.adapter.provider.ChangeGoodsCountProvider;
import com.e.yxyt.ui.v3.maintenance.adapter.provider.NormalGoodsInfoProvider;
import com.e.yxyt.ui.v3.maintenance.model.MaintenanceGoodInfo;
import com.e.yxyt.widget.adapter.base.BaseViewHolder;
import com.e.yxyt.widget.adapter.base.MultipleItemRvAdapter;

import java.util.List;

public class MaintenanceGoodsAdapter extends MultipleItemRvAdapter<MaintenanceGoodInfo, BaseViewHolder> {

    public static final int NormalType = 300;
    public static final int ChangeType = 400;
    private int viewType = 0;

    public MaintenanceGoodsAdapter(List<MaintenanceGoodInfo> data,int viewType) {
        super(data);
        this.viewType = viewType;
        finishInitialize();
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        notifyDataSetChanged();
    }
    @Override
    protected int getViewType(MaintenanceGoodInfo goodInfo) {
        // The item is ignored: viewType 0 gives 300, and 1 or any other value gives 400.
        return viewType==0? NormalType:ChangeType;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new ChangeGoodsCountProvider());
        mProviderDelegate.registerProvider(new NormalGoodsInfoProvider());
    }
}
