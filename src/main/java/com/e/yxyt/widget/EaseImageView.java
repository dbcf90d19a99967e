package com.e.yxyt.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round avatar image: the picture is drawn inside a circle.
 */
public class EaseImageView extends RoundClipImageView {

    public EaseImageView(Context context) {
        this(context, null);
    }

    public EaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCircle(true);
    }
}
