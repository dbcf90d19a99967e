/*
 * A ScrollView meant to sit inside another scrolling container, deciding on every move whether the
 * parent may take the gesture. On down it blocks parent interception. On move it lets the parent
 * intercept for mostly horizontal drags, or for vertical drags that push past the top or bottom
 * edge as reported by isTop and isBottom. The event then always reaches ScrollView's own handling.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class VerticalScrollView extends ScrollView implements ObservableView {

    private float downX, downY;

    public VerticalScrollView(Context context) {
        this(context, null);
    }

    public VerticalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.scrollViewStyle);
    }

    public VerticalScrollView(Context context, AttributeSet attrs,
                              int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // 把down事件和后续move事件都交由子view处理
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                float moveY = ev.getY();

                boolean flag = false;
                // These are distances from the down point, and a tie counts as horizontal: a move
                // of 20 across and 20 down goes to the parent.
                float x = Math.abs(moveX - downX);
                float y = Math.abs(moveY - downY);
                // 横滑统一交由父view处理
                if (x >= y) {
                    flag = true;
                } else {
                    // A positive delta means the finger moved down, e.g. from y=100 at down to
                    // y=140. If the view is already at its top, the parent may take over.
                    if (moveY - downY > 0) {
                        // 竖向下拉
                        flag = isTop();
                    } else {
                        // 竖向上推
                        flag = isBottom();
                    }
                }

                // 不拦截事件则统一交由子类处理
                getParent().requestDisallowInterceptTouchEvent(!flag);
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean isTop() {
        // From API 14, canScrollVertically(-1) answers directly. Earlier versions treat a zero
        // scroll offset as the top.
        return Build.VERSION.SDK_INT >= 14 ? !canScrollVertically(-1)
                : getScrollY() > 0 ? false : true;
    }

    @Override
    public boolean isBottom() {
        // Older versions count the bottom as reached once the scroll offset plus the view height
        // covers the whole scroll range.
        return Build.VERSION.SDK_INT >= 14 ? !canScrollVertically(1)
                : (getScrollY() + getHeight()) < computeVerticalScrollRange() ? false
                : true;
    }

    @Override
    public void goTop() {
        scrollTo(0, 0);
    }
}
