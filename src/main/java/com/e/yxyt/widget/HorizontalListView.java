/*
 * Lays out every adapter item as a child in one horizontal row and shifts the children sideways as
 * the user drags. A data change sets a dirty flag. The next measure pass then rebuilds all
 * children from the adapter and measures them to sum the content width. Layout places the children
 * left to right, moved left by the scroll offset. Touches reach a gesture detector through
 * dispatchTouchEvent: drags offset the existing children in place, and single taps are matched to
 * a child and reported through performItemClick. The scroll offset stays between zero and the
 * content width minus the inner width.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * List that shows its adapter's items side by side in one row, scrolled sideways by dragging;
 * a tap on an item goes to the item click listener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter mAdapter;
    /**
     * Pixels the row is shifted left; 0 puts the first item at the left padding.
     */
    private int mScrollX;
    /**
     * Sum of the children's measured widths, recomputed on each measure; it sets the upper scroll
     * bound in scrollByPixels and onLayout.
     */
    private int mContentWidth;
    /**
     * Starts true so the first measure pass builds the children; onMeasure clears it after
     * rebuilding.
     */
    private boolean mDataChanged = true;
    private final GestureDetector mGesture;
    private final Rect mHitRect = new Rect();
    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // The rebuild is deferred to the next onMeasure, which fillChildren runs from, instead
            // of happening here.
            mDataChanged = true;
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            // An invalidated data set is handled like a change: the children are rebuilt from
            // whatever the adapter now reports.
            onChanged();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGesture = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // GestureDetector only goes on to report scroll and tap events for a gesture whose
                // down event was accepted.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous x minus the current x, so a finger moving left gives a
                // positive value and moves the content left.
                scrollByPixels((int) distanceX);
                // If the drag is more horizontal than vertical, the parent is told not to
                // intercept, so a vertically scrolling parent does not take the drag over.
                if (Math.abs(distanceX) > Math.abs(distanceY) && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Hit rects are in this view's coordinates, like the event's x and y, and already
                // include the scroll offset applied to the children.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.getHitRect(mHitRect);
                    if (mHitRect.contains((int) e.getX(), (int) e.getY())) {
                        if (mAdapter != null) {
                            // The child index equals the adapter position, because fillChildren
                            // adds one child per item in adapter order.
                            performItemClick(child, i, mAdapter.getItemId(i));
                        }
                        // A tap that hits a child is consumed even when no adapter is set.
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            // The old adapter must stop triggering rebuilds of this view.
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mDataObserver);
        }
        // A new adapter starts at the left end and is rebuilt at the next measure.
        mScrollX = 0;
        mDataObserver.onChanged();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
        // The position is used as a child index. getLeft already includes the scroll, so scrolling
        // by it brings the child's left edge to x = 0 (not to the padding), within the clamped
        // range.
        View child = getChildAt(position);
        if (child != null) {
            scrollByPixels(child.getLeft());
        }
    }

    private void scrollByPixels(int dx) {
        // Scroll range. Example: content 900, width 400, padding 20 + 20 gives an inner width of
        // 360, so max = 540. Content narrower than the inner width gives 0, which means no
        // scrolling.
        int max = Math.max(0, mContentWidth - (getWidth() - getPaddingLeft() - getPaddingRight()));
        int target = Math.max(0, Math.min(max, mScrollX + dx));
        if (target != mScrollX) {
            // Children are moved in place by offsetLeftAndRight instead of being laid out again.
            // onLayout later derives the same positions from mScrollX.
            int shift = mScrollX - target;
            mScrollX = target;
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).offsetLeftAndRight(shift);
            }
            invalidate();
        }
    }

    private void fillChildren() {
        // Each rebuild creates a fresh view for every item, with convertView null; nothing is
        // reused or recycled.
        removeAllViewsInLayout();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View child = mAdapter.getView(i, null, this);
            LayoutParams params = child.getLayoutParams();
            if (params == null) {
                // Items without params get their natural width and the full height.
                params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            }
            // addViewInLayout with true does not request another layout, so it can run inside
            // onMeasure.
            addViewInLayout(child, -1, params, true);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mDataChanged) {
            fillChildren();
            mDataChanged = false;
        }
        int innerHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int maxChildHeight = 0;
        mContentWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = child.getLayoutParams();
            // Exact inner height for MATCH_PARENT only when this view's height is exact. Any other
            // negative height (MATCH_PARENT under another mode, or WRAP_CONTENT) is measured
            // UNSPECIFIED, and a fixed height is used exactly.
            int childHeightSpec = heightMode == MeasureSpec.EXACTLY && params.height == LayoutParams.MATCH_PARENT
                    ? MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY)
                    : params.height >= 0 ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            // Children of unfixed width are measured UNSPECIFIED, so each takes its natural width
            // however wide the view is.
            int childWidthSpec = params.width >= 0 ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidthSpec, childHeightSpec);
            mContentWidth += child.getMeasuredWidth();
            maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight());
        }
        // Without an exact height, the view asks for the tallest child plus padding, limited by
        // resolveSize.
        int height = heightMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec)
                : resolveSize(maxChildHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        // The width comes only from the spec. The content width never widens the view; it is only
        // scrolled.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Re-clamps the offset with the same bound as scrollByPixels, since the width or content
        // may have changed.
        mScrollX = Math.max(0, Math.min(mScrollX, mContentWidth - (right - left - getPaddingLeft() - getPaddingRight())));
        int x = getPaddingLeft() - mScrollX;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children are aligned to the top padding and keep their measured height.
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Children get the event first, and the gesture detector always sees every event too. The
        // result is true if either one handled it.
        boolean handled = super.dispatchTouchEvent(ev);
        handled |= mGesture.onTouchEvent(ev);
        return handled;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Any non-null params are accepted, so adapter views keep the params they carry.
        return p != null;
    }
}
