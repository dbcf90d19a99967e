/*
 * Fills the locked-service row of the VIP privilege list from a VipLevelPrivilegeEntity, copying
 * its title, description, count and status text into four views of the layout named by layout().
 * viewType() returns the VipLevelServiceAdapter constant that identifies this row kind.
 */
package com.e.yxyt.ui.v3.vipcenter.provider;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.vipcenter.VipLevelPrivilegeEntity;
import com.e.yxyt.ui.v3.vipcenter.VipLevelServiceAdapter;
import com.e.yxyt.widget.adapter.base.BaseViewHolder;
import com.e.yxyt.widget.adapter.base.provider.BaseItemProvider;

public class LockVipServiceProvide extends BaseItemProvider<VipLevelPrivilegeEntity, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, VipLevelPrivilegeEntity data, int position) {
        // data is dereferenced with no null check, so every entity handed to this provider must be
        // non-null.
        helper.setText(R.id.iv_viplevel_service_name, data.getTitle());
        helper.setText(R.id.iv_viplevel_service_desc, data.getDescribe());
        helper.setText(R.id.tv_viplevel_service_count, data.getCount());
        helper.setText(R.id.rtv_vipservice_status, data.getStatus_text());
    }

    @Override
    public int viewType() {
        return VipLevelServiceAdapter.LockVipServiceType;
    }

    @Override
    public int layout() {
        return R.layout.item_lock_vip_service_view;
    }
}
