/*
 * Callbacks through which the maintenance presenter delivers parsed results; showLoading and
 * showError come from ILoadingView, and the calculate and car info callbacks can receive null when
 * parsing fails.
 */
package com.e.yxyt.ui.v3.maintenance;

import com.e.yxyt.base.basemvp.ILoadingView;
import com.e.yxyt.ui.mall.basebean.CouponsEntity;
import com.e.yxyt.ui.v3.maintenance.model.MaintenanceMoneyInfo;
import com.e.yxyt.ui.v3.maintenance.model.MaintenanceType;
import com.e.yxyt.ui.v3.maintenance.model.MyCarInfo;

import java.util.List;

public interface MaintenanceView extends ILoadingView {

    void OnSortListData(List<MaintenanceType> maintenanceTypes);

    void successGetGoodsAllCouponsList(List<CouponsEntity> body);

    void successCalculate(MaintenanceMoneyInfo maintenanceMoneyInfo);

    void successGetCarInfo(MyCarInfo carInfo);
}
