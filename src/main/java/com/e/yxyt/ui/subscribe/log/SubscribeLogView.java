/*
 * Callbacks through which SubscribeLogPresenter returns a page of records or a failure.
 */
package com.e.yxyt.ui.subscribe.log;

import com.e.yxyt.ui.page.PageEntity;

import java.util.List;

public interface SubscribeLogView {
    void onSubscribeLogSuccse(PageEntity pageEntity, List<SubscribeLogEntity> data);

    void onSubscribeLogFailure(String message);
}
