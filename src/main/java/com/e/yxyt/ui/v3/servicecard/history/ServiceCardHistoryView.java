/*
 * Callbacks through which the presenter reports the expired card list result.
 */
package com.e.yxyt.ui.v3.servicecard.history;

import java.util.List;

public interface ServiceCardHistoryView {


    void onIndexListSuccse(List<ServiceCardHistoryEntity> list);

    void onIndexFailure(String msg);
}
