/*
 * Declares the result callbacks MaintenancceOrderPresenter calls, while failures go through
 * showError, which is inherited via ILoadingView.
 */
package com.e.yxyt.ui.v3.maintenance.order;

import com.e.yxyt.base.basemvp.ILoadingView;
import com.e.yxyt.ui.mall.basebean.CouponsEntity;
import com.e.yxyt.ui.v3.maintenance.model.CarShopDetailInfo;
import com.e.yxyt.ui.v3.maintenance.model.MaintenanceMoneyInfo;
import com.e.yxyt.ui.v3.maintenance.model.MaintenanceOrderCommit;

import java.util.List;

public interface MaintenancceOrderView extends ILoadingView {
    void successCouponsList(List<CouponsEntity> couponsEntities);

    /**
     * Receives null when the presenter fails to parse the response, as do successCalculate and
     * successSubmitOrder.
     */
    void successGetCarShopInfo(CarShopDetailInfo carShopDetailInfo);

    void successCalculate(MaintenanceMoneyInfo carShopDetailInfo);

    void successSubmitOrder(MaintenanceOrderCommit carShopDetailInfo);


}
