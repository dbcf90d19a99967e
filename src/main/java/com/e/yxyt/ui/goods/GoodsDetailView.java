/*
 * Callbacks that GoodsDetailPresenter uses to report detail-load and purchase results.
 */
package com.e.yxyt.ui.goods;

public interface GoodsDetailView {

    void successDetailGoods(GoodsDetailEntity entity);

    void failureDetailGoods(String errorMsg);

    void successBuyGoods(GoodsPayConfigEntity entity);

    void failureBuyGoods(String errorMsg);

}
