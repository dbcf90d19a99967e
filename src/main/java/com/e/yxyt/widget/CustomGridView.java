/*
 * Lets a GridView inside a scrolling parent report the full height of all its rows instead of a
 * clipped one, by changing only its height measurement.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/*
解决gridview在scrollview里面显示不全
 */
public class CustomGridView extends GridView {

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomGridView(Context context) {
        super(context);
    }

    public CustomGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MAX_VALUE >> 2 is 536870911, the largest size that fits a MeasureSpec's 30-bit size
        // field; AT_MOST with it lets the grid take its full content height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST));
    }
}
