/*
 * Converts dp to pixels through Utils.dp2px and reads the screen size from the resources' display
 * metrics.
 */
package com.e.yxyt.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸与 dp/px 换算。
 */
public class ScreenUtil {

    public static int dp2px(Context context, float dp) {
        return Utils.dp2px(context, dp);
    }

    public static int dp2pxInt(Context context, float dp) {
        // Gives the same result as dp2px; both round to the nearest pixel.
        return Utils.dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Pixel width as reported by the current display metrics.
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
