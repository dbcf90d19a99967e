package com.e.yxyt.base.basemvp;

import android.app.Activity;
import android.support.v4.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * Base presenter: the screen (an Activity or Fragment implementing the view interface V) is its
 * view, and its activity is held weakly for requests and dialogs.
 */
public class BasePrensenter<V> {

    protected V mView;
    protected WeakReference<Activity> mActivity;

    @SuppressWarnings("unchecked")
    public BasePrensenter(Activity activity) {
        this.mActivity = new WeakReference<>(activity);
        this.mView = (V) activity;
    }

    @SuppressWarnings("unchecked")
    public BasePrensenter(Fragment fragment) {
        this.mActivity = new WeakReference<Activity>(fragment.getActivity());
        this.mView = (V) fragment;
    }
}
