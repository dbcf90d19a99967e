/*
 * Fixes every tab in a TabLayout to the same pixel width by editing the layout params of the tab
 * strip's children.
 */
package com.e.yxyt.utils;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 给 TabLayout 的每个标签设定固定宽度（像素）。
 */
public class TabWidthUtils {

    public static void setTabWidth(TabLayout tabLayout, int widthPx) {
        if (tabLayout.getChildCount() == 0) {
            return;
        }
        // The first child of the TabLayout is taken as the strip of tab views. Tabs added after
        // this call keep their default width.
        ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tab.getLayoutParams();
            params.width = widthPx;
            // A weight of 0 stops the LinearLayout from sharing out spare width, so the fixed
            // width holds.
            params.weight = 0;
            tab.setLayoutParams(params);
        }
        strip.requestLayout();
    }
}
