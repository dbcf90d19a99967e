/*
 * Binds one maintenance goods row that lets the user change the purchase quantity. The row's
 * AmountVerticalView starts from the item's count and max count. Every change the view reports is
 * written straight back into the same MaintenanceGoodInfo, so the model object holds the chosen
 * quantity.
 */
package com.e.yxyt.ui.v3.maintenance.adapter.provider;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.maintenance.adapter.MaintenanceGoodsAdapter;
import com.e.yxyt.ui.v3.maintenance.model.MaintenanceGoodInfo;
import com.e.yxyt.widget.AmountVerticalView;
import com.e.yxyt.widget.adapter.base.BaseViewHolder;
import com.e.yxyt.widget.adapter.base.provider.BaseItemProvider;

/**
 * 调整购买数量
 */
public class ChangeGoodsCountProvider extends BaseItemProvider<MaintenanceGoodInfo, BaseViewHolder>{

    @Override
    public void convert(BaseViewHolder helper, final MaintenanceGoodInfo data, int position) {

        AmountVerticalView avv_amountview =  helper.getView(R.id.avv_amountview);

        avv_amountview.setAmountNum(data.getCount(),data.getMax_count(),1);

        // Because the listener captures this call's data, each bind attaches one for the item now
        // shown in the row.
        avv_amountview.setOnAmountChangeListener(new AmountVerticalView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(boolean isIncrease, boolean isLimit, int amount) {
                // Only the model is updated here; nothing is redrawn or sent anywhere.
                data.setCount(amount);
            }
        });
    }

    @Override
    public int layout() {
        return R.layout.item_maintenance_change;
    }

    @Override
    public int viewType() {
        return MaintenanceGoodsAdapter.ChangeType;
    }


}
