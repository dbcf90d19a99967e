/*
 * Callbacks the detail presenter calls after each request, on top of those from MallShopCountView.
 * Each success has a failure twin that receives the raw response body.
 */
package com.e.yxyt.ui.mall.details;

import com.e.yxyt.ui.mall.shopcount.MallShopCountView;

public interface MallGoodsDetailsAView  extends MallShopCountView {

    void successGoodsDetails(MallGoodsDetailsAEntity goodsDetailsAEntity);
    void failureGoodsDetails(String errMsg);

    void successAddShoppingCar(int code);

    void failureAddShoppingCar(String errMsg);

    /**
     * The presenter passes the new order's id from data.id here, or 0 when that id is missing.
     */
    void successOrderAdd(int code);
    void failureOrderAdd(String errMsg);
}
