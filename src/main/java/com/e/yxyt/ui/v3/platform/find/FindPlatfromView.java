/*
 * Callbacks through which FindPlatfromPresenter reports results.
 */
package com.e.yxyt.ui.v3.platform.find;

public interface FindPlatfromView {

    void onFindPlatformSuccse(FindPlatfromEntity fintEntity);

    void onFindPlatformFailure(String result);
}
