/*
 * A RecyclerView that decides drag by drag whether its parent may intercept the touch. On
 * ACTION_DOWN it always blocks interception. On each ACTION_MOVE it lets the parent intercept only
 * when the list cannot scroll any further in the direction the finger moves. The ObservableView
 * methods report the top and bottom edges and jump back to the first item.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * RecyclerView in the lower page of a {@link DragScrollDetailsLayout}: it keeps vertical drags
 * to itself until it stands at the edge it is dragged toward.
 */
public class VerticalRecyclerView extends RecyclerView implements ObservableView {

    /**
     * The Y of the previous event, updated for every event, so each move is compared with the one
     * before it.
     */
    private float lastY;

    public VerticalRecyclerView(Context context) {
        this(context, null);
    }

    public VerticalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getParent() != null) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                getParent().requestDisallowInterceptTouchEvent(true);
            } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
                // A finger moving down (the Y grows) pulls content toward the top, so the top edge
                // counts; otherwise the bottom does. For example, Y going from 100 to 120 checks
                // isTop().
                boolean atEdge = ev.getY() > lastY ? isTop() : isBottom();
                getParent().requestDisallowInterceptTouchEvent(!atEdge);
            }
        }
        lastY = ev.getY();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean isTop() {
        // True when no further scroll toward the start is possible, including when the content
        // does not fill the view.
        return !canScrollVertically(-1);
    }

    @Override
    public boolean isBottom() {
        return !canScrollVertically(1);
    }

    @Override
    public void goTop() {
        // Jumps to the first adapter position without animating.
        scrollToPosition(0);
    }
}
