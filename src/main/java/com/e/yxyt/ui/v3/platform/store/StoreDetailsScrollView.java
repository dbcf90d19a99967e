/*
 * A ScrollView that reports every scroll position change to one optional listener, after the
 * framework has handled it.
 */
package com.e.yxyt.ui.v3.platform.store;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * desc   : 自定义可滑动的回调接口
 */
public class StoreDetailsScrollView extends ScrollView {
    public  interface Callbacks {
        public void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public Callbacks mCallbacks;

    public StoreDetailsScrollView(Context context) {
        super(context);
    }

    public StoreDetailsScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StoreDetailsScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCallbacks(Callbacks callbacks) {
        // Replaces any earlier listener. Passing null stops the forwarding.
        mCallbacks = callbacks;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Without a listener the view behaves like a plain ScrollView.
        if (null != mCallbacks) {
            mCallbacks.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
