/*
 * Maps each privilege to one of three row types by its status, and registers one provider for each
 * row style.
 */
package com.e.yxyt.ui.v3.vipcenter;

import com.e.yxyt.ui.v3.vipcenter.provider.LockVipServiceProvide;
import com.e.yxyt.ui.v3.vipcenter.provider.NoVipServiceProvide;
import com.e.yxyt.ui.v3.vipcenter.provider.UnlockVipServiceProvide;
import com.e.yxyt.widget.adapter.base.BaseViewHolder;
import com.e.yxyt.widget.adapter.base.MultipleItemRvAdapter;

import java.util.List;

public class VipLevelServiceAdapter extends MultipleItemRvAdapter<VipLevelPrivilegeEntity, BaseViewHolder> {
    public static final int LockVipServiceType = 300;
    public static final int UnlockVipServiceype = 400;
    public static final int NOVipServiceype = 500;

    public VipLevelServiceAdapter(List<VipLevelPrivilegeEntity> data) {
        super(data);
        finishInitialize();
    }

    @Override
    protected int getViewType(VipLevelPrivilegeEntity vipLevelPrivilegeEntity) {
        // Status 1 means unlocked and 2 maps to NOVipServiceype. Any other value, including 0 or a
        // negative number, falls through to locked; only unlocked rows react to clicks in
        // VipCenterActivity.
        if (vipLevelPrivilegeEntity.getStatus() == 1) {
            return UnlockVipServiceype;
        } else if (vipLevelPrivilegeEntity.getStatus() == 2) {
            return NOVipServiceype;
        } else {
            return LockVipServiceType;
        }

    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new LockVipServiceProvide());
        mProviderDelegate.registerProvider(new UnlockVipServiceProvide());
        mProviderDelegate.registerProvider(new NoVipServiceProvide());
    }
}
