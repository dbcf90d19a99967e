/*
 * Callbacks through which GoodsPresenter delivers a page of packages or failure text.
 */
package com.e.yxyt.ui.goods;

import java.util.List;

/**
 * Function: 服务礼包列表
 */
public interface GoodsView {

    void successGoods(List<GoodsEntity> goodsEntities);

    void failureGoods(String toString);

}
