/*
 * Mutable holder pairing two independent lists, banner entities and menu type entities; each has
 * its own getter and setter, stores the reference passed in, and reads back null until set.
 */
package com.e.yxyt.ui.mall.adapter.bean;

import com.e.yxyt.ui.mall.MallBannersEntity;
import com.e.yxyt.ui.mall.MallTypesEntity;

import java.util.List;

public class MallHeadEntity {
    private List<MallBannersEntity> bannersEntities;
    private List<MallTypesEntity> mallMenuTypes;

    public List<MallBannersEntity> getBannersEntities () {
        return bannersEntities;
    }

    public void setBannersEntities (List<MallBannersEntity> bannersEntities) {
        this.bannersEntities = bannersEntities;
    }

    public List<MallTypesEntity> getMallMenuTypes () {
        return mallMenuTypes;
    }

    public void setMallMenuTypes (List<MallTypesEntity> mallMenuTypes) {
        this.mallMenuTypes = mallMenuTypes;
    }
}
