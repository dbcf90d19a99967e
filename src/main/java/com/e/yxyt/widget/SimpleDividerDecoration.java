/*
 * Puts a one-pixel line in the line color under each visible RecyclerView item except the last one
 * drawn, after reserving that pixel below every item.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.e.yxyt.R;

/**
 * 自定义的分割线
 */
public class SimpleDividerDecoration extends RecyclerView.ItemDecoration {
    private int dividerHeight = 1;
    private Paint dividerPaint;

    public SimpleDividerDecoration(Context context) {
        dividerPaint = new Paint();
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.line));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item, the last included, gets one pixel of space below it, so the last item has a
        // gap but no line.
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int mLeft = parent.getPaddingLeft();// 分割线距离左边起始位置
        // The line runs from the left padding to the right padding, e.g. 0 to 1060 for a
        // 1080-pixel list with 20 pixels of right padding.
        int mRight = parent.getWidth() - parent.getPaddingRight();// 分割线距离右边起始位置

        // Stops one short, so five visible children get lines below children 0 to 3.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            int mTop = child.getBottom();
            int mBottom = mTop + dividerHeight;
            c.drawRect(mLeft, mTop, mRight, mBottom, dividerPaint);
        }
    }
}
