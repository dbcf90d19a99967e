/*
 * Mutable holder for one list of MallEntity.ItemsBean items; the setter stores the reference it is
 * given and the getter returns it, null until set.
 */
package com.e.yxyt.ui.mall.adapter.bean;

import com.e.yxyt.ui.mall.MallEntity;

import java.util.List;

public class MallGroupHeadEntity {
    private List<MallEntity.ItemsBean> itemsBeanList;

    public List<MallEntity.ItemsBean> getItemsBeanList () {
        return itemsBeanList;
    }

    public void setItemsBeanList (List<MallEntity.ItemsBean> itemsBeanList) {
        this.itemsBeanList = itemsBeanList;
    }
}
