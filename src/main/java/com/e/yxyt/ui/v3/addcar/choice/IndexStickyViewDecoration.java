/*
 * Adds nothing to SimpleDividerDecoration; it only forwards the Context, giving the brand list its
 * own divider type.
 */
package com.e.yxyt.ui.v3.addcar.choice;

import android.content.Context;

import com.e.yxyt.widget.SimpleDividerDecoration;

/**
 * 品牌索引列表的行间分割线（一像素）。
 */
public class IndexStickyViewDecoration extends SimpleDividerDecoration {

    public IndexStickyViewDecoration(Context context) {
        super(context);
    }
}
