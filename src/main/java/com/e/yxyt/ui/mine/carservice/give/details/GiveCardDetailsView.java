/*
 * Callbacks the presenter uses to hand detail results or failures back to the screen.
 */
package com.e.yxyt.ui.mine.carservice.give.details;

import android.graphics.Bitmap;

public interface GiveCardDetailsView {
    void successDetail(GiveCardDetailsEntity giveCardDetailsEntity);

    void failureDetail(String failure);

    void onComplete(Bitmap bitmap);

    void onFail(String failure);

}
