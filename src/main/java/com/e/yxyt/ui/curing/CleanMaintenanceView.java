/*
 * Callbacks through which the presenter delivers the parsed service list or an error body.
 */
package com.e.yxyt.ui.curing;

import java.util.List;

public interface CleanMaintenanceView {
    void onMaintenanceSuccess(CleanMaintenanceEntity cleanMaintenanceEntity, List<CleanMaintenanceEntity.DataBean> dataBeans);

    void onMaintenanceFailure(String error);

}
