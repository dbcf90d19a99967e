/*
 * Callbacks through which MineCardPresenter returns a coupon page or an error message.
 */
package com.e.yxyt.ui.mine.carservice.card;

import com.e.yxyt.ui.mall.basebean.CouponsEntity;

import java.util.List;

public interface MineCardView {
    void successGetCardListData(List<CouponsEntity> cardListData);
    void failureGetCardListData(String error_msg);
}
