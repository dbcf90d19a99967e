/*
 * Address entry for a self-pickup point: it reuses every address field of SelectAddrEntity and
 * adds a selection flag that a list can toggle.
 */
package com.e.yxyt.ui.mall.selfmention;

import com.e.yxyt.ui.mall.selectaddr.SelectAddrEntity;

import java.io.Serializable;

public class SelfMentionEntity extends SelectAddrEntity implements Serializable {

    /**
     * Starts false with either constructor; only setSelect changes it.
     */
    private boolean isSelect; // false  不选  true 选择

    public SelfMentionEntity() {
    }

    public SelfMentionEntity(String name, int community_id, String mobile, String province, String city, String county, String detail_address) {
        super(name, community_id, mobile, province, city, county, detail_address);
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
