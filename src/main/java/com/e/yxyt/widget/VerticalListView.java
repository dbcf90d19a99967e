/*
 * A ListView that measures itself tall enough to lay out every item. isTop and isBottom report
 * whether the first item sits at the top edge and the last item at the bottom edge, and goTop
 * jumps back to the first item.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class VerticalListView extends ListView implements ObservableView{

    private float downX, downY;

    public VerticalListView(Context context) {
        this(context, null);
    }

    public VerticalListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public VerticalListView(Context context, AttributeSet attrs,
                            int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with a very large AT_MOST height so the list shows all its items
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // Shifting Integer.MAX_VALUE right by 2 keeps the size within the 30 bits a MeasureSpec
        // reserves for size, so the AT_MOST mode bits stay intact.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public boolean isTop() {
        boolean flag = false;

        int count = getChildCount();
        // With no children laid out yet, neither edge can be confirmed, so both isTop and isBottom
        // return false.
        if (count <= 0) {
            return flag;
        }

        int firstChildTop = getChildAt(0).getTop();
        // True only when item 0 is on screen and not scrolled above the top padding. For example,
        // first visible 0 with child top 8 and padding 8 gives true.
        flag = (getFirstVisiblePosition() == 0 && firstChildTop >= getListPaddingTop());

        return flag;
    }

    @Override
    public boolean isBottom() {
        boolean flag = false;

        int count = getChildCount();
        if (count <= 0) {
            return flag;
        }

        int totalItemCount = getCount();
        int last = getFirstVisiblePosition() + count;
        int lastChildBottom = getChildAt(count - 1).getBottom();
        // For 20 items with first visible 15 and 5 children, last is 20, so the end item is on
        // screen. Its bottom must also lie within the bottom padding.
        flag = (last >= totalItemCount && lastChildBottom <= getHeight() - getListPaddingBottom());

        return flag;
    }

    @Override
    public void goTop() {
        setSelection(0);
    }
}
