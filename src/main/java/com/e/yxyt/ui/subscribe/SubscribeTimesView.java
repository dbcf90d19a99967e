/*
 * Callbacks through which SubscribeTimesPresenter delivers time lists, booking results and
 * close-shop data, passing raw response bodies on failure.
 */
package com.e.yxyt.ui.subscribe;

import java.util.List;

public interface SubscribeTimesView {
    void onTimesSuccess(List<SubscribeTimesEntity> subscribeTimesList);

    void onTimesFailure(String jsonErro);

    void onDoSubscribeSuccess(SubscribeSuccessEntity subscribeSuccessEntity);

    void onDoSubscribeFailure(String jsonErro);

    /**
     * Has no failure counterpart.
     */
    void onCloseShopSuccess(CloseShopEntity closeShopEntity);
}
