package com.e.yxyt.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.e.yxyt.R;

/**
 * Empty state of the order and goods lists: a picture over a line of text, on a background colour
 * of its own.
 */
public class OrderEmptyView extends CustomEmptyView {

    public OrderEmptyView(Context context) {
        this(context, null);
    }

    public OrderEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.widget_order_empty_view);
    }

    /** Background colour (a colour value, not a resource id) behind the picture and text. */
    public void setEmptyImg_bg(int color) {
        findViewById(R.id.widget_order_empty_bg).setBackgroundColor(color);
    }
}
