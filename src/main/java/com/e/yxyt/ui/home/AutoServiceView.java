/*
 * Callbacks for index data, as entity or exception, and for store pages, as list or text.
 */
package com.e.yxyt.ui.home;

import java.util.List;

public interface AutoServiceView {
    void onIndexSuccess(AutoServiceEntity autoServiceEntity);
    void onIndexFailure(Exception e);

    void onStorSuccess(List<AutoStorServiceEntity> autoStorServiceEntities);
    void onStorFailure(String toString);
}
