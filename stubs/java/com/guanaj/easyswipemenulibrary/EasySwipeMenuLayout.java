// Stand-in for anzaizai's com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout (not served): a row
// holding a content view and menu views beside it (attributes contentView / rightMenuView /
// leftMenuView, else the first child is the content and the second the right menu). A horizontal drag
// reveals a menu; released past 30 % of its width it opens, else it closes. One layout is open at a
// time; resetStatus() closes it.
package com.guanaj.easyswipemenulibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.e.yxyt.R;

import java.lang.ref.WeakReference;

public class EasySwipeMenuLayout extends ViewGroup {
    private static WeakReference<EasySwipeMenuLayout> sOpen;
    private final int mContentId, mLeftId, mRightId;
    private final Scroller mScroller;
    private final int mTouchSlop;
    private View mContent, mLeft, mRight;
    private float mDownX, mDownY, mLastX;
    private boolean mDragging;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the three view ids are read here; the library also reads canLeftSwipe and
        // canRightSwipe, which this stub ignores, so any menu that is present can always be swiped
        // open.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EasySwipeMenuLayout);
        mContentId = a.getResourceId(R.styleable.EasySwipeMenuLayout_contentView, NO_ID);
        mLeftId = a.getResourceId(R.styleable.EasySwipeMenuLayout_leftMenuView, NO_ID);
        mRightId = a.getResourceId(R.styleable.EasySwipeMenuLayout_rightMenuView, NO_ID);
        a.recycle();
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Closes the open menu (as the library: the one open row). */
    public void resetStatus() {
        EasySwipeMenuLayout open = sOpen != null ? sOpen.get() : null;
        if (open != null) open.smoothTo(0);
        sOpen = null;
        if (getScrollX() != 0) smoothTo(0);
    }

    private void findChildren() {
        mContent = mContentId != NO_ID ? findViewById(mContentId) : getChildCount() > 0 ? getChildAt(0) : null;
        mLeft = mLeftId != NO_ID ? findViewById(mLeftId) : null;
        mRight = mRightId != NO_ID ? findViewById(mRightId)
                : mContentId == NO_ID && mLeftId == NO_ID && getChildCount() > 1 ? getChildAt(1) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findChildren();
        int height = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            measureChildWithMargins(c, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) c.getLayoutParams();
            height = Math.max(height, c.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            if (c == mContent) width = c.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        if (mContent != null) place(mContent, getPaddingLeft(), top);
        if (mRight != null) place(mRight, getWidth() - getPaddingRight(), top);
        if (mLeft != null) place(mLeft, getPaddingLeft() - width(mLeft), top);
    }

    private void place(View v, int left, int top) {
        MarginLayoutParams lp = (MarginLayoutParams) v.getLayoutParams();
        int x = left + lp.leftMargin, y = top + lp.topMargin;
        v.layout(x, y, x + v.getMeasuredWidth(), y + v.getMeasuredHeight());
    }

    private int width(View v) {
        if (v == null || v.getVisibility() == GONE) return 0;
        MarginLayoutParams lp = (MarginLayoutParams) v.getLayoutParams();
        return v.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getRawX();
                mDownY = ev.getRawY();
                mDragging = false;
                if (!mScroller.isFinished()) mScroller.abortAnimation();
                EasySwipeMenuLayout open = sOpen != null ? sOpen.get() : null;
                if (open != null && open != this) {
                    open.smoothTo(0);
                    sOpen = null;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getRawX() - mDownX), dy = Math.abs(ev.getRawY() - mDownY);
                if (dx > mTouchSlop && dx > dy) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                int target = (int) (getScrollX() + mLastX - ev.getRawX());
                scrollTo(Math.max(-width(mLeft), Math.min(width(mRight), target)), 0);
                mLastX = ev.getRawX();
                mDragging = true;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int x = getScrollX();
                int to = x > 0 && x > width(mRight) * 0.3f ? width(mRight) : x < 0 && -x > width(mLeft) * 0.3f ? -width(mLeft) : 0;
                smoothTo(to);
                sOpen = to != 0 ? new WeakReference<>(this) : null;
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void smoothTo(int x) {
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            invalidate();
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
