/*
 * Callbacks through which UseServiceCardPresenter delivers one page of results or a failure.
 */
package com.e.yxyt.ui.v3.platform.useservicecard;

import java.util.List;

public interface UseServiceCardView {
    public void onServiceCardListSuccse(List<UseServiceCardEntity> useServiceCardEntities);

    public void onServiceCardListFailure(String response);
}
