/*
 * Callbacks CarStoreListPrensenter uses: a page of stores or the city list. Errors arrive through
 * showError, inherited via ILoadingView.
 */
package com.e.yxyt.ui.v3.store;

import com.e.yxyt.base.basemvp.ILoadingView;
import com.e.yxyt.ui.home.AutoServiceEntity;
import com.e.yxyt.ui.home.AutoStorServiceEntity;

import java.util.List;

public interface CarStoreListView extends ILoadingView {
    void onStorSuccess(List<AutoStorServiceEntity> list);

    void onGetAddressSuccess(List<AutoServiceEntity.CityBean> cityBeans);
}
