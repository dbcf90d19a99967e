/*
 * A LinearLayout that fills itself with the widget_long_item_mask layout when it is constructed.
 */
package com.e.yxyt.widget.longitemmask;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.e.yxyt.R;

public class ItemMaskLayout extends LinearLayout {

    public ItemMaskLayout(Context context) {
        // The shorter constructors delegate to the three-argument one, so every path inflates
        // exactly once.
        this(context, null);
    }

    public ItemMaskLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemMaskLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    private void initLayout(Context context) {
        // attachToRoot true adds the inflated views as children of this layout.
        LayoutInflater.from(context).inflate(R.layout.widget_long_item_mask, this, true);
    }

}
