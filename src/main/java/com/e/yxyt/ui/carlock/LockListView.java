/*
 * Callbacks LockListPresenter uses to report lock-list and unbind results, or their exceptions.
 */
package com.e.yxyt.ui.carlock;

import java.util.List;

public interface LockListView {
    void onGetListSuccess(List<LockEntity> lockList);

    void onGetListFailure(Exception e);

    void onDeleteSuccess(String result);

    void onDeleteFailure(Exception e);
}
