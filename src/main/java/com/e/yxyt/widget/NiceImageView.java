/*
 * Reads circle mode, a corner radius, and border width and colour from XML attributes and passes
 * them to RoundClipImageView. The single radius goes to all four corners, and circle mode takes
 * precedence over it when drawing. The border width defaults to 0, which draws no border; the
 * colour defaults to opaque white.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.e.yxyt.R;

/**
 * Image view with rounded corners ({@code app:corner_radius}) or a circle ({@code app:is_circle}),
 * optionally bordered ({@code app:border_width}, {@code app:border_color}).
 */
public class NiceImageView extends RoundClipImageView {

    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NiceImageView);
        setCircle(a.getBoolean(R.styleable.NiceImageView_is_circle, false));
        float radius = a.getDimension(R.styleable.NiceImageView_corner_radius, 0);
        setCornerRadii(radius, radius, radius, radius);
        setBorder(a.getDimension(R.styleable.NiceImageView_border_width, 0),
                a.getColor(R.styleable.NiceImageView_border_color, 0xFFFFFFFF));
        a.recycle();
    }
}
