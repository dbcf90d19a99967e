/*
 * A row of the city list: either a header that carries a province name or an item that wraps one
 * CityItemEntity.
 */
package com.e.yxyt.ui.v3.selectcity;

import com.e.yxyt.widget.adapter.base.entity.SectionEntity;

public class HomeCitySectionEntity extends SectionEntity<CityItemEntity> {

    public HomeCitySectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public HomeCitySectionEntity(CityItemEntity hospitalEntity) {
        super(hospitalEntity);
    }
}
