/*
 * Passes dp-to-pixel conversion for the scanning views through to Utils.dp2px.
 */
package com.e.yxyt.core;

import android.content.Context;

import com.e.yxyt.utils.Utils;

/**
 * 二维码模块的尺寸换算。
 */
public class BGAQRCodeUtil {

    public static int dp2px(Context context, float dp) {
        return Utils.dp2px(context, dp);
    }
}
