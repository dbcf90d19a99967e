package com.e.yxyt.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;

import com.e.yxyt.R;
import com.e.yxyt.widget.powerfulrecyclerview.DividerDecoration;

/**
 * A 1px line in the line colour after each item of a linear RecyclerView.
 */
public class RecycleViewDivider extends DividerDecoration {

    /**
     * @param orientation {@link LinearLayoutManager#VERTICAL} (lines between rows) or
     *                    {@link LinearLayoutManager#HORIZONTAL} (lines between columns)
     */
    public RecycleViewDivider(Context context, int orientation) {
        super(context, orientation, ContextCompat.getColor(context, R.color.line), 1, 0, 0);
    }
}
