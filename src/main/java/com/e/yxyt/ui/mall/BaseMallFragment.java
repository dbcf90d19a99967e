/*
 * Abstract lazy-loading fragment base with a presenter of type T. It inflates its layout only once
 * per instance and keeps the root view, so later onCreateView calls return the same view after
 * detaching it from any old parent. On first inflation it binds views and runs initView, initData,
 * where the presenter is created, and initListener. loadData runs from onFragmentFirstVisible, and
 * helpers register with or unregister from the default EventBus only when needed.
 */
package com.e.yxyt.ui.mall;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.e.yxyt.base.LazyLoadFragment;
import com.e.yxyt.base.basemvp.BasePrensenter;
import com.e.yxyt.base.basemvp.ILoadingView;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseMallFragment<T extends BasePrensenter> extends LazyLoadFragment implements ILoadingView {

    protected View rootView;//缓存Fragment view
    protected Activity mActivity;
    /**
     * Set to true in onCreate; nothing here resets it.
     */
    protected boolean isCreated = false;
    protected T mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCreated = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (rootView==null){
            // Inflates with attachToRoot false, because the caller attaches the returned view
            // itself.
            rootView = inflater.inflate(provideContentViewId(), container, false);
            // Views are bound before the init hooks run, so those hooks can use the bound fields.
            ButterKnife.bind(this, rootView);
            //初始化view
            initView(rootView);
            //获取数据
            initData();
            initListener();
        }else {
            // Reusing a view that still has a parent would make the new container fail when adding
            // it, so the view is removed from its old parent first.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
         return rootView;
    }

    public View getStateViewRoot() {
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        mActivity = (Activity) context;
    }

    /*
     * 初始化view
     * @param view
     */
    public void initView( View view) {
    }

    /*
        presenter创建
     */
    protected abstract T createPresenter();

    /*
        获取数据
     */
    public void initData() {
        // Subclasses that override initData must call super, or mPresenter stays null.
        mPresenter = createPresenter();

    }

    /**
     * 这里实现Fragment数据的缓加载.
     *
     * @see #onFragmentFirstVisible()
     */
    @Override
    protected void onFragmentFirstVisible() {
        // The data load waits until LazyLoadFragment reports the fragment as visible for the first
        // time.
        loadData();
    }


    /*
     * 加载数据
     */
    protected abstract  void loadData();

    /*
        加载布局
     */
    protected abstract int provideContentViewId() ;

    /*
        设置监听
     */
    public void initListener(){}

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the cached view makes the next onCreateView on this instance inflate and bind
        // again.
        this.rootView = null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    @Override
    public void showError(int errorCode, String msg) {

    }


    @Override
    public void showError(String errorMsg) {

    }

    public boolean isEventBusRegisted(Object subscribe) {
        return EventBus.getDefault().isRegistered(subscribe);
    }

    public void registerEventBus(Object subscribe) {
        if (!isEventBusRegisted(subscribe)) {
            // Checking first makes a repeated call a no-op, since EventBus throws when the same
            // subscriber registers twice.
            EventBus.getDefault().register(subscribe);
        }
    }

    public void unregisterEventBus(Object subscribe) {
        // Unregistering is skipped when the object was never registered.
        if (isEventBusRegisted(subscribe)) {
            EventBus.getDefault().unregister(subscribe);
        }
    }
}
