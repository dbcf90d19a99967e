package com.e.yxyt.widget.callback;

import com.e.yxyt.ui.home.AutoServiceEntity;

/**
 * Receives the city picked in the city sheet.
 */
public interface OnSelectCityCallBack {
    void onSelectCity(AutoServiceEntity.CityBean bean);
}
