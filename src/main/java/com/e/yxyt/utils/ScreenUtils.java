/*
 * Aliases of Utils.dp2px and ScreenUtil.getScreenWidth, so their results match those methods
 * exactly.
 */
package com.e.yxyt.utils;

import android.content.Context;

/**
 * dip/px 换算与屏幕宽度（同 ScreenUtil）。
 */
public class ScreenUtils {

    public static int dip2px(Context context, float dip) {
        return Utils.dp2px(context, dip);
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtil.getScreenWidth(context);
    }
}
