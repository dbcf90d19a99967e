/*
 * Callbacks the service detail presenter uses to deliver the parsed detail and share entities, or
 * the raw failure text of either request.
 */
package com.e.yxyt.ui.v3.platform.servicedet;

import com.e.yxyt.ui.v3.platform.store.StoreDetailsPlatShareEntity;

public interface StoreServiceDetailView {
    void onShopDetailSuccse(StoreServiceDetailEntity entity);

    void onShopDetailFailure(String message);

    void onShareEntitySuccse(StoreDetailsPlatShareEntity entity);

    void onShareEntityFailure(String message);
}
