package com.e.yxyt.ui.v3.platform.find.details;

import com.e.yxyt.ui.v3.platform.store.StoreDetailsPlatShareEntity;

/**
 * Callbacks through which the presenter delivers the share request's success or failure.
 */
public interface FindPlatfromDetailsView {

    public void onShareEntitySuccse(StoreDetailsPlatShareEntity entity);

    public void onShareEntityFailure(String data);
}
