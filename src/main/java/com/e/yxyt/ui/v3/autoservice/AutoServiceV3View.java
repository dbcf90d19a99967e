/*
 * Callbacks that report a reserve request: the parsed entity on success, a message on failure.
 */
package com.e.yxyt.ui.v3.autoservice;

import com.e.yxyt.ui.craftsman.CraftsManReserveEntity;

public interface AutoServiceV3View {

    void onReserveSuccse(CraftsManReserveEntity entity);
    void onReserveFailure(String msg);
}
