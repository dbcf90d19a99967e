/*
 * Callbacks through which BuyOkPresenter delivers a loaded order or a failure message.
 */
package com.e.yxyt.ui.buyok;

public interface BuyOkView {
    void onBuySuccess(BuyOkEntity data);

    void onBuyFailure(String msg);
}
