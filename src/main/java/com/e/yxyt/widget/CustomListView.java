/*
 * Lets a ListView inside a scrolling parent report the full height of all its items instead of a
 * clipped one, by changing only its height measurement.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/*
解决scrollview套listview显示不全的问题
 */
public class CustomListView extends ListView {
    public CustomListView(Context context) {
        super(context);
    }

    public CustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MAX_VALUE >> 2 is 536870911, which fits the 30-bit size field of a MeasureSpec; AT_MOST
        // with it lets the list measure every row and take their total height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST));
    }
}
