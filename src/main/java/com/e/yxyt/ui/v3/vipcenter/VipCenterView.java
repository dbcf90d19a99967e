/*
 * Callback through which the presenter delivers parsed member center data to the screen.
 */
package com.e.yxyt.ui.v3.vipcenter;

import com.e.yxyt.base.basemvp.ILoadingView;

public interface VipCenterView  extends ILoadingView {
    void OnGetVipSerVicesData(VipCenterEntity vipCenterEntity);
}
