package com.e.yxyt.base.basemvp;

/**
 * What a presenter can tell any screen: a load is running or over, or it failed.
 */
public interface ILoadingView {

    void showLoading();

    void hidLoading();

    void showError(String errorMsg);

    void showError(int errorCode, String errorMsg);
}
