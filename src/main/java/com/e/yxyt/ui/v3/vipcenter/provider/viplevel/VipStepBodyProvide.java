/*
 * Draws a middle step of the VIP level progress track: each Integer item is a level number shown
 * as "Lv" plus the number. Its text colour, connecting line colour and dot image switch between a
 * reached and a not-reached style by comparing the item with the level passed to the constructor.
 */
package com.e.yxyt.ui.v3.vipcenter.provider.viplevel;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.vipcenter.VipLevelStepAdapter;
import com.e.yxyt.widget.adapter.base.BaseViewHolder;
import com.e.yxyt.widget.adapter.base.provider.BaseItemProvider;

public class VipStepBodyProvide extends BaseItemProvider<Integer, BaseViewHolder> {
    /**
     * The initializer is always replaced, since the only constructor assigns this field.
     */
    private int current_level_index = 1;

    /**
     * The level given here stays fixed for this provider's life, so a new current level needs a
     * new provider.
     */
    public VipStepBodyProvide(int current_level_index) {
        this.current_level_index = current_level_index;
    }

    @Override
    public void convert(BaseViewHolder helper, Integer item, int position) {
        // A level of 2 shows as "Lv2"; a null item shows "Lvnull" here, then fails when unboxed in
        // the comparison below.
        helper.setText(R.id.iv_level_left_name, "Lv" + item);
        // Levels up to the current one are highlighted
        if (current_level_index >= item) {
            // Example with current level 3: items 1, 2 and 3 pass the >= test and get this colour,
            // the line fill and the yellow dot; item 4 takes the else branch.
            helper.setTextColor(R.id.iv_level_left_name, mContext.getResources().getColor(R.color.progress_step_get_color));
            helper.setBackgroundColor(R.id.line_level_left1, mContext.getResources().getColor(R.color.progress_step_get_color));
            helper.setImageResource(R.id.iv_level_left_icon, R.drawable.ic_track_dot_yellow_2);
        } else {
            helper.setTextColor(R.id.iv_level_left_name, mContext.getResources().getColor(R.color.progress_step_get_color2));
            helper.setBackgroundColor(R.id.line_level_left1, mContext.getResources().getColor(R.color.progress_step_default_fill_color));
            helper.setImageResource(R.id.iv_level_left_icon, R.drawable.ic_track_dot);
        }
    }

    @Override
    public int viewType() {
        return VipLevelStepAdapter.VipStepBodyType;
    }

    @Override
    public int layout() {
        return R.layout.item_vip_level_view;
    }
}
