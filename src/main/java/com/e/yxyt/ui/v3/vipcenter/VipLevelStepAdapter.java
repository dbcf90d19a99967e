/*
 * Draws the horizontal level strip. Its items are the level numbers 1 to n, and each is drawn as a
 * start, middle or end cell; the current level is passed to all three providers.
 */
package com.e.yxyt.ui.v3.vipcenter;

import com.e.yxyt.ui.v3.vipcenter.provider.viplevel.VipStepBodyProvide;
import com.e.yxyt.ui.v3.vipcenter.provider.viplevel.VipStepEndProvide;
import com.e.yxyt.ui.v3.vipcenter.provider.viplevel.VipStepHeadProvide;
import com.e.yxyt.widget.adapter.base.BaseViewHolder;
import com.e.yxyt.widget.adapter.base.MultipleItemRvAdapter;

import java.util.List;

public class VipLevelStepAdapter extends MultipleItemRvAdapter<Integer, BaseViewHolder> {
    public static final int VipStepHeadType = 300;
    public static final int VipStepBodyType = 400;
    public static final int VipStepEndType = 500;
    private int current_level_index = 1; // 当前等级

    public VipLevelStepAdapter(List<Integer> data, int current_level_index) {
        super(data);
        // Stored before finishInitialize is called, so registerItemProvider reads the given level,
        // not the default 1, if it runs during that call.
        this.current_level_index = current_level_index;
        finishInitialize();
    }

    @Override
    protected int getViewType(Integer t) {
        // The item's value, not its position, picks the cell. With four items, 1 is the start, 4
        // equals getItemCount and is the end, and 2 and 3 are middle cells. A single item 1 is a
        // start cell, because that test comes first.
        if (1 == t) {
            return VipStepHeadType;
        } else if (t == getItemCount()) {
            return VipStepEndType;
        } else {
            return VipStepBodyType;
        }
    }


    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new VipStepBodyProvide(current_level_index));
        mProviderDelegate.registerProvider(new VipStepEndProvide(current_level_index));
        mProviderDelegate.registerProvider(new VipStepHeadProvide(current_level_index));
    }
}
