package com.e.yxyt.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The bookings pager: a {@link NoScroViewPager}, whose pages change only through its tabs.
 */
public class NoScrollViewPager extends NoScroViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
