/*
 * Callbacks that LocalMallShoppingCarPresenter calls with request results. List loading, quantity
 * update, deletion and batch add each have a success and a failure method, and each failure method
 * receives the raw response body.
 */
package com.e.yxyt.ui.mall.shoppingcar.localshopping;

import com.e.yxyt.ui.mall.recomment.RecommentLikeView;
import com.e.yxyt.ui.mall.shoppingcar.MallShoppingCarEntity;

import java.util.List;

public interface LocalMallShoppingCarView extends RecommentLikeView {
    void successAddShoppingCar(List<MallShoppingCarEntity> shoppingCarEntities);
    void successUpdateShoppingCar(int status);
    void failureAddShoppingCar(String msg);
    void failureUpdateShoppingCar(String msg);
    void successDeleteShoppingCar(int status);
    void failureDeleteShoppingCar(String msg);
    void successBatchAdd(int id);
    void failureBatchAdd(String msg);
}
