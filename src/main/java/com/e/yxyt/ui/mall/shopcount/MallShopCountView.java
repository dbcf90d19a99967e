/*
 * Callbacks that receive the cart count result or the failure text from MallShopCountPrenser.
 */
package com.e.yxyt.ui.mall.shopcount;

import com.e.yxyt.ui.mall.MallShoppingCountEntity;

public interface MallShopCountView {

    /*获取购物车数量成功*/
    void successShoppingCount(MallShoppingCountEntity shoppingCountEntity);

    /*获取购物车数量失败*/
    void failureShoppingCount(String errorInfo);


}
