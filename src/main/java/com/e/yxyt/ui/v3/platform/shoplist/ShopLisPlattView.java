/*
 * Results the presenter hands back: the parsed shop list or the failure body, and the parsed
 * filter conditions or the failure body.
 */
package com.e.yxyt.ui.v3.platform.shoplist;

import java.util.List;

public interface ShopLisPlattView {
    void onShopPlatformSuccse(List<ShopLisPlatEntity> shopLisPlatEntityList);
    void onShopPlatformFailure(String failureMsg);


    void onScreenPlatformSuccse(ShopListPlatScreenEntity shopListPlatScreenEntity);
    void onScreenPlatformFailure(String failureMsg);
}
