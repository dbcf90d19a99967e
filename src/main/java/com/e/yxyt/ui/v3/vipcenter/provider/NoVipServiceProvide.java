/*
 * Fills the no-VIP service row from a VipLevelPrivilegeEntity with its title, description and
 * count, under the VipLevelServiceAdapter type constant from viewType(). Unlike the locked and
 * unlocked rows, it sets no status text.
 */
package com.e.yxyt.ui.v3.vipcenter.provider;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.vipcenter.VipLevelPrivilegeEntity;
import com.e.yxyt.ui.v3.vipcenter.VipLevelServiceAdapter;
import com.e.yxyt.widget.adapter.base.BaseViewHolder;
import com.e.yxyt.widget.adapter.base.provider.BaseItemProvider;

public class NoVipServiceProvide extends BaseItemProvider<VipLevelPrivilegeEntity, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, VipLevelPrivilegeEntity data, int position) {
        // A null entity skips every setText, so the row keeps whatever text its views already
        // held.
        if (data != null) {
            helper.setText(R.id.iv_viplevel_service_name, data.getTitle());
            helper.setText(R.id.iv_viplevel_service_desc, data.getDescribe());
            helper.setText(R.id.tv_viplevel_service_count, data.getCount());
        }
    }

    @Override
    public int viewType() {
        return VipLevelServiceAdapter.NOVipServiceype;
    }

    @Override
    public int layout() {
        return R.layout.item_no_vip_service_view;
    }
}
