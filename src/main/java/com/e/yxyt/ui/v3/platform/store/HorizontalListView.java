package com.e.yxyt.ui.v3.platform.store;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The store page's service-tab strip names this horizontal list from its own package; it is the
 * widget's horizontal list.
 */
public class HorizontalListView extends com.e.yxyt.widget.HorizontalListView {

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
