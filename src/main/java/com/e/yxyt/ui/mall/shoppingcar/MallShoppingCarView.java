/*
 * Callbacks through which MallShoppingCarPresenter hands back request results, one success and one
 * failure method each for listing, updating, deleting and batch adding, on top of those inherited
 * from RecommentLikeView.
 */
package com.e.yxyt.ui.mall.shoppingcar;

import com.e.yxyt.ui.mall.recomment.RecommentLikeView;

import java.util.List;

public interface MallShoppingCarView extends RecommentLikeView {





    void successAddShoppingCar(List<MallShoppingCarEntity> dataList);

    void failureAddShoppingCar(String message);


    /**
     * The presenter passes 200 here for every successful update.
     */
    void successUpdateShoppingCar(int result);

    void failureUpdateShoppingCar(String message);


    void successDeleteShoppingCar(int result);

    void failureDeleteShoppingCar(String message);





    void successBatchAdd(int id);

    void failureBatchAdd(String message);



}
