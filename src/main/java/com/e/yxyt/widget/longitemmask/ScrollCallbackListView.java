/*
 * A ListView that notifies an optional listener each time a vertical drag travels past a threshold
 * since the last press or the last notification. Every event is still passed to normal ListView
 * handling.
 */
package com.e.yxyt.widget.longitemmask;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ListView;

public class ScrollCallbackListView extends ListView {

    /**
     * A drag must exceed twice the system touch slop to count.
     */
    private static final int TOUCH_SLOP = ViewConfiguration.getTouchSlop() * 2;
    private ScrollCallbackListener mScrollCallback;
    /**
     * Y of the last ACTION_DOWN, or of the last move that fired the callback.
     */
    float lastY;

    public ScrollCallbackListView(Context context) {
        super(context);
    }

    public ScrollCallbackListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollCallbackListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // With a slop of 8 the threshold is 16, so a move from y 100 to 117 fires and one
                // to 116 does not.
                if (Math.abs(ev.getY() - lastY) > TOUCH_SLOP) {
                    if (mScrollCallback != null) {
                        mScrollCallback.scrollChanged();
                    }
                    // Resetting here means a long drag fires once per threshold of travel.
                    lastY = ev.getY();
                }
                break;
        }
        // This view never consumes events itself, so scrolling and clicks behave as usual.
        return super.dispatchTouchEvent(ev);
    }

    public void setScrollCallbackListener(ScrollCallbackListener scrollCallbackListener) {
        this.mScrollCallback = scrollCallbackListener;
    }

    public interface ScrollCallbackListener {
        void scrollChanged();
    }

}
