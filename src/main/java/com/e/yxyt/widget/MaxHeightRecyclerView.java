/*
 * RecyclerView whose height can be capped by an attribute. When the cap is positive, measurement
 * is limited to at most that many pixels; otherwise the parent's height spec is used unchanged.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.e.yxyt.R;

public class MaxHeightRecyclerView extends RecyclerView {
    private int mMaxHeight;

    /**
     * This constructor reads no attributes, so mMaxHeight stays 0 and no cap applies.
     */
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // getLayoutDimension also accepts match_parent and wrap_content, which are negative and so
        // leave the view uncapped; the fallback is the current value, 0.
        mMaxHeight = a.getLayoutDimension(0, mMaxHeight);//这里设置默认值
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, with a 600 px cap and a parent spec of EXACTLY 1000, the list is measured
        // AT_MOST 600 and is shorter if its content is. The cap replaces the parent's spec even
        // when the parent allows less.
        int measureHeight = mMaxHeight > 0 ?
                MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec; //设置了最大高度时，用 AT_MOST 限制高度
        super.onMeasure(widthMeasureSpec, measureHeight);
    }



}
