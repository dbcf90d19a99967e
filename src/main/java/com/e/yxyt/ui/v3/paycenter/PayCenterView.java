/*
 * Callbacks from PayCenterPresnter to the screen, one per request: method list, pay response and
 * upgrade form.
 */
package com.e.yxyt.ui.v3.paycenter;

import com.e.yxyt.base.basemvp.ILoadingView;

public interface PayCenterView extends ILoadingView {

    void getPayMethodsList(PayCenterEntity data);

    void OnPayData(PaySuccessEntity data);

    void OnUpdataPayData(PayUpdataEntity data);
}
