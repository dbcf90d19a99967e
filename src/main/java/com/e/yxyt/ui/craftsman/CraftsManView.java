/*
 * Callbacks the presenter uses to deliver shop-list and last-reservation results, success or
 * failure.
 */
package com.e.yxyt.ui.craftsman;

import java.util.List;

public interface CraftsManView {
    void failureCraftsMan(String json);

    void successCraftsMan(List<CraftsManEntity> data);

    void onReserveSuccse(CraftsManReserveEntity entity);

    void onReserveFailure(String data);
}
