/*
 * Callbacks a mall screen receives for four requests: goods, group goods, banners and the shopping
 * count. Each request has a success method carrying its data and a failure method carrying an
 * error message.
 */
package com.e.yxyt.ui.mall;

import com.e.yxyt.ui.mall.adapter.bean.MallGroupGoodsEntity;

import java.util.List;

public interface MallView extends MallGoodsTypeVIew {

    void successGoods(List<MallEntity> list);

    void failureGoods(String error);

    void successGroupGoods(List<MallGroupGoodsEntity> list);

    void failureGroupGoods(String error);

    void successBanners(List<MallBannersEntity> list);

    void failureBanners(String error);

    void successShoppingCount(MallShoppingCountEntity entity);

    void failureShoppingCount(String error);

}
