/*
 * Renders the grouped city list: header rows show the province name in item_homecity_head, and
 * city rows show the city name in item_homecity_name.
 */
package com.e.yxyt.ui.v3.selectcity;

import com.e.yxyt.R;
import com.e.yxyt.widget.adapter.base.BaseSectionQuickAdapter;
import com.e.yxyt.widget.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 城市选择adapter
 *
 */

public class HomeCitySectionAdapter extends BaseSectionQuickAdapter<HomeCitySectionEntity, BaseViewHolder> {

    public HomeCitySectionAdapter(List<HomeCitySectionEntity> data) {
        super(R.layout.item_homecity_name, R.layout.item_homecity_head, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, HomeCitySectionEntity item) {
        helper.setText(R.id.item_city_head, item.header);
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeCitySectionEntity item) {
        helper.setText(R.id.item_city_name, item.t.getCityName());
        // The city's selection flag from isHas_select drives the visibility of the
        // tv_select_statue view through setGone.
        helper.setGone(R.id.tv_select_statue,item.t.isHas_select());

    }
}
