/*
 * Callbacks through which the presenter returns a loaded order detail, a posted comment, and the
 * result codes for refund or cancel.
 */
package com.e.yxyt.ui.v3.maintenance.order;

import com.e.yxyt.base.basemvp.ILoadingView;
import com.e.yxyt.ui.v3.maintenance.model.MaintenanceOrderDetail;

public interface MaintenanceOrderDetailView extends ILoadingView {
    void successGetMaintenanceOrderDetailinfo(MaintenanceOrderDetail maintenanceOrderDetail);

    void successAddComment();
    void successRefund(int status);
}
