package com.e.yxyt.ui.v3.workorder;

/**
 * Callbacks through which WorkOrderPresenter reports the work order request. Both pass the raw
 * response body along, so the screen can still read data.shop_id from it.
 */
public interface WorkOrderView {

    void successWorkOrder(WorkOrderEntity bean, String string);

    void failureWorkOrder(String errorMsg);
}
