package com.e.yxyt.base;

import android.os.Bundle;

import com.e.yxyt.base.basemvp.BasePrensenter;
import com.e.yxyt.base.basemvp.ILoadingView;

/**
 * Base of the MVP screens: the screen (implementing its view interface) gets its presenter from
 * getPresenter, then init and setListener run. The layout is the screen's own; BaseTitleActivity
 * adds the common title row.
 */
public abstract class BaseFuncActivity<P extends BasePrensenter> extends BaseActivity implements ILoadingView {

    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = getPresenter();
        init();
        setListener();
    }

    public abstract P getPresenter();

    protected abstract void init();

    protected abstract void setListener();

    @Override
    public void showLoading() {
    }

    @Override
    public void hidLoading() {
    }

    @Override
    public void showError(String errorMsg) {
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
    }
}
