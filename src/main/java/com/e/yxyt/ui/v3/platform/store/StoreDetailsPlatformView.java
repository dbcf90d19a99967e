/*
 * Callbacks the presenter invokes, with a parsed entity on success or raw response text on
 * failure, for each request.
 */
package com.e.yxyt.ui.v3.platform.store;

public interface StoreDetailsPlatformView {
    void onDetailSuccse(StoreDetailsPlatformEntity entity);

    void onDetailFailure(String json);

    void onServiceListSuccse(StoreDetailsPlatformServiceListEntity entity);

    void onServiceListFailure(String json);

    void onShareEntitySuccse(StoreDetailsPlatShareEntity entity);

    void onShareEntityFailure(String json);
}
