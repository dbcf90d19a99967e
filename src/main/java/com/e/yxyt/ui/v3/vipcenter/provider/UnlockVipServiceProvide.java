/*
 * Fills the unlocked-service row from a VipLevelPrivilegeEntity with title, description, count,
 * status text and an optional time label. The time label's visibility is set from whether the
 * entity carries a time. viewType() returns the VipLevelServiceAdapter constant for this row kind.
 */
package com.e.yxyt.ui.v3.vipcenter.provider;

import android.text.TextUtils;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.vipcenter.VipLevelPrivilegeEntity;
import com.e.yxyt.ui.v3.vipcenter.VipLevelServiceAdapter;
import com.e.yxyt.widget.adapter.base.BaseViewHolder;
import com.e.yxyt.widget.adapter.base.provider.BaseItemProvider;

public class UnlockVipServiceProvide extends BaseItemProvider<VipLevelPrivilegeEntity, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, VipLevelPrivilegeEntity data, int position) {
        helper.setText(R.id.iv_viplevel_service_name, data.getTitle());
        // The flag is true only when getTime() is neither null nor empty, so the visibility call
        // gets false for null or "", and true for any other time string.
        helper.setGone(R.id.rtv_vipservice_time, !TextUtils.isEmpty(data.getTime()));
        helper.setText(R.id.iv_viplevel_service_desc, data.getDescribe());
        helper.setText(R.id.tv_viplevel_service_count, data.getCount());
        helper.setText(R.id.rtv_vipservice_status, data.getStatus_text());
        // The time text is set even when empty, so an empty time leaves the label blank as well as
        // switched by the flag above.
        helper.setText(R.id.rtv_vipservice_time, data.getTime());
    }

    @Override
    public int viewType() {
        return VipLevelServiceAdapter.UnlockVipServiceype;
    }

    @Override
    public int layout() {
        return R.layout.item_unlock_vip_service_view;
    }
}
