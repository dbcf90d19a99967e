/*
 * Mutable holder wrapping one list of banner entities; the setter stores the list reference it is
 * given and the getter returns it, null until set.
 */
package com.e.yxyt.ui.mall.adapter.bean;

import com.e.yxyt.ui.mall.MallBannersEntity;

import java.util.List;

public class MallBannersHeadEntity {
    private List<MallBannersEntity> entities;

    public List<MallBannersEntity> getEntities () {
        return entities;
    }

    public void setEntities (List<MallBannersEntity> entities) {
        this.entities = entities;
    }
}
