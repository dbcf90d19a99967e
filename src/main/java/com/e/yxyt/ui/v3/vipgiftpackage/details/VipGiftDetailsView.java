/*
 * Callbacks through which VipGiftDetailsPresenter reports request results to the details screen.
 */
package com.e.yxyt.ui.v3.vipgiftpackage.details;

public interface VipGiftDetailsView {

    void failureGiftDetails(String get);

    void successGiftDetails(VipGiftDetailsEntity entity);

    void failureGiftTake(String get);

    void successGiftTake(int id);
}
