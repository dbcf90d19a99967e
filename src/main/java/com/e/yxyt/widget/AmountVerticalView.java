package com.e.yxyt.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * {@link AmountView} standing upright: plus button, amount, minus button.
 */
public class AmountVerticalView extends AmountView {

    public AmountVerticalView(Context context) {
        this(context, null);
    }

    public AmountVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs, VERTICAL);
    }
}
