package com.e.yxyt.widget.adapter.basevlayoutadapter.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that lets through one click and drops further clicks that come within a second.
 */
public abstract class OnNoDoubleClickListener implements View.OnClickListener {

    public static final long MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    @Override
    public void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
