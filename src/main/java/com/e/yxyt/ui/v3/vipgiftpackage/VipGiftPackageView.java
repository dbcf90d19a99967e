/*
 * Callbacks through which the presenter returns a loaded gift list or a failure message.
 */
package com.e.yxyt.ui.v3.vipgiftpackage;

import java.util.List;

public interface VipGiftPackageView {
    void successGiftPackageList(List<VipGiftPackageEntity> giftPackageEntityList);
    void failureGiftPackageList(String msg);
}
