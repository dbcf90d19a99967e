/*
 * A RecyclerView that takes every touch away from its children and then declines to handle it
 * itself, so users cannot drag it. It moves only when code calls its scroll methods.
 */
package com.e.yxyt.ui.v3.vipcenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoGestureRecycleview extends RecyclerView {

    public NoGestureRecycleview(Context context) {
        this(context, null);
    }

    public NoGestureRecycleview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoGestureRecycleview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting every event keeps item views from receiving any tap or drag.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

}
