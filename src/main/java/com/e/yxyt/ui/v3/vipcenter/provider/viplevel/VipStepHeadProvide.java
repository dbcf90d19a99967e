/*
 * Draws the first step of the VIP level progress track using the head layout. It only labels the
 * Integer level as "Lv" plus the number.
 */
package com.e.yxyt.ui.v3.vipcenter.provider.viplevel;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.vipcenter.VipLevelStepAdapter;
import com.e.yxyt.widget.adapter.base.BaseViewHolder;
import com.e.yxyt.widget.adapter.base.provider.BaseItemProvider;

public class VipStepHeadProvide extends BaseItemProvider<Integer, BaseViewHolder> {
    private int current_level_index = 1;

    public VipStepHeadProvide(int current_level_index) {
        this.current_level_index = current_level_index;
    }

    @Override
    public void convert(BaseViewHolder helper, Integer item, int position) {
        // Only the label is set, so the head step's colours and dot stay as the layout defines
        // them, whatever the current level.
        helper.setText(R.id.iv_level_left_name, "Lv" + item);
    }

    @Override
    public int viewType() {
        return VipLevelStepAdapter.VipStepHeadType;
    }

    @Override
    public int layout() {
        return R.layout.item_vip_level_headview;
    }
}
