package com.e.yxyt.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Image of a card's upper part: the two top corners are rounded (6dp), the bottom ones square.
 */
public class TopRoundImageView extends RoundClipImageView {

    public TopRoundImageView(Context context) {
        this(context, null);
    }

    public TopRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float radius = 6 * context.getResources().getDisplayMetrics().density;
        setCornerRadii(radius, radius, 0, 0);
    }
}
