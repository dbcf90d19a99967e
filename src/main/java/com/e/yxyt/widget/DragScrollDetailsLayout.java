/*
 * The layout measures every child at its own full height and stacks them, so scrollY 0 shows the
 * first page and scrollY equal to the height shows the second. Interception takes a vertical drag
 * only past the touch slop, and only when the page under the finger cannot scroll further that
 * way. onTouchEvent then follows the finger, clamped to between 0 and the height. On release, a
 * Scroller, stepped by computeScroll, animates to the chosen page. mDownstairs is the settled page
 * and is shared by layout, interception and the release decision.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;

/**
 * Two pages on top of each other, each as tall as this layout: the goods page and, below it, the
 * details page. Pulling up past the end of the first page turns to the second; pulling down at
 * the top of the second turns back. A pull shorter than a fifth of the height springs back.
 */
public class DragScrollDetailsLayout extends LinearLayout {

    /**
     * A pull must be longer than this fraction of the height to turn the page; at a height of 1000
     * px the pull must exceed 200 px.
     */
    private static final float TURN_PERCENT = 0.2f;

    private final Scroller mScroller;
    private final int mTouchSlop;
    private final Rect mRect = new Rect();
    /**
     * True while the second page is the settled one.
     */
    private boolean mDownstairs;
    private float mDownY;
    private float mLastY;

    public DragScrollDetailsLayout(Context context) {
        this(context, null);
    }

    public DragScrollDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Turns to the first (false) or the second (true) page. */
    public void scrollToPage(boolean downstairs) {
        // The flag is set before the animation starts, so interception and any relayout already
        // treat the target page as current.
        mDownstairs = downstairs;
        int target = downstairs ? getMeasuredHeight() : 0;
        // Animates over 300 ms from the present offset. For example, going from scrollY 150 to a
        // height of 1000 scrolls by 850.
        mScroller.startScroll(0, getScrollY(), 0, target - getScrollY(), 300);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass fixes this layout's own height. Each child is then forced to exactly that
        // height, so taller content has to scroll inside the child.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), child.getLayoutParams().width),
                    childHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(getPaddingLeft(), top, getPaddingLeft() + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight();
        }
        // The snap happens only when no animation runs, so a relayout during a turn does not cut
        // the animation short.
        if (mScroller.isFinished()) {
            scrollTo(0, mDownstairs ? getMeasuredHeight() : 0);
        }
    }

    /**
     * Returns null when there are fewer children than the flag's index needs.
     */
    private View currentPage() {
        int index = mDownstairs ? 1 : 0;
        return index < getChildCount() ? getChildAt(index) : null;
    }

    /** Whether a view under the point, or the view itself, can still scroll in this direction. */
    private boolean canScroll(View view, int direction, int x, int y) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are checked from last to first, and the point is shifted by the parent's
            // scroll and the child's position into the child's own coordinates.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != VISIBLE) {
                    continue;
                }
                child.getHitRect(mRect);
                int cx = x + view.getScrollX();
                int cy = y + view.getScrollY();
                if (mRect.contains(cx, cy) && canScroll(child, direction, cx - child.getLeft(), cy - child.getTop())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View page = currentPage();
        // With a single child there is no page to turn to, so touches are left to the children.
        if (page == null || getChildCount() < 2) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Both marks reset here; mDownY measures the slop and mLastY feeds the drag
                // deltas.
                mDownY = mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                // Moves within the slop stay with the children, so taps and small jitters are not
                // stolen.
                if (Math.abs(dy) > mTouchSlop) {
                    int x = (int) ev.getX() - page.getLeft();
                    // The page's top is in scrolled content coordinates, so this layout's scrollY
                    // is added. For example, on the second page with height 1000, scrollY 1000 and
                    // top 1000 cancel out, leaving the plain touch y.
                    int y = (int) ev.getY() + getScrollY() - page.getTop();
                    // A finger moving up on the first page, whose content is already at its end,
                    // starts the turn down to the details page.
                    if (!mDownstairs && dy < 0 && !canScroll(page, 1, x, y)) {
                        // Dragging is measured from this point, so the page does not jump by the
                        // slop distance on the first move.
                        mLastY = ev.getY();
                        return true;
                    }
                    if (mDownstairs && dy > 0 && !canScroll(page, -1, x, y)) {
                        mLastY = ev.getY();
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int height = getMeasuredHeight();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the down event keeps the rest of the gesture coming here when no child
                // took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving down gives a positive delta, which lowers scrollY; the clamp
                // keeps the offset between the two pages.
                int target = (int) (getScrollY() - (ev.getY() - mLastY));
                scrollTo(0, Math.max(0, Math.min(height, target)));
                mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // This is the distance pulled away from the settled page. At height 1000 on the
                // first page, scrollY 250 gives 250 > 200 and turns the page; on the second page,
                // scrollY 850 gives 150 and springs back.
                int pulled = mDownstairs ? height - getScrollY() : getScrollY();
                scrollToPage(pulled > height * TURN_PERCENT ? !mDownstairs : mDownstairs);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public void computeScroll() {
        // Each frame takes the scroller's next offset and asks for another frame until the
        // scroller finishes.
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.getCurrY());
            postInvalidate();
        }
    }
}
