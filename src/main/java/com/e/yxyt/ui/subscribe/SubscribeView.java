/*
 * Callbacks SubscribePresenter uses to return parsed reservation detail or the raw failure body.
 */
package com.e.yxyt.ui.subscribe;

public interface SubscribeView {
    void onSubscribeSuccess(SubscribeEntity subscribeEntity);
    void onSubscribeFailure(String jsonErro);
}
