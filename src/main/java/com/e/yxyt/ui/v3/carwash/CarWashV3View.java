/*
 * Lists the callbacks through which CarWashV3Presenter reports results. Most failures arrive as
 * onFailure. The buy request reports through onBuyFailure, the time check through its own success
 * and failure pair, and the close-shop request only on success.
 */
package com.e.yxyt.ui.v3.carwash;

import com.e.yxyt.ui.buy.BuyServiceConfigEntity;
import com.e.yxyt.ui.buy.BuyServiceCouponEntity;
import com.e.yxyt.ui.subscribe.CloseShopEntity;
import com.e.yxyt.ui.subscribe.SubscribeSuccessEntity;

import java.util.List;

public interface CarWashV3View {
    void onCarWashData(CarWashMainEntity carWashMainEntity);

    void onFailure(String string);

    void onBuySuccess(BuyServiceConfigEntity buyServiceConfigEntity);

    void onBuyFailure(String string);

    void onGetCouponData(BuyServiceCouponEntity couponEntity);

    void bookSuccess(SubscribeSuccessEntity subscribeSuccessEntity);

    void onCarWashTimeData(List<TimeDatesBean> timeDatesBeans);

    void onWashTimeCheckSuccess(Long time);

    void onWashTimeCheckFailure(String s);

    void onCloseShopSuccess(CloseShopEntity shopEntity);

}
