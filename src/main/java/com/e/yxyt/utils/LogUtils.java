/*
 * Writes error-level log lines under a fixed tag or a given one.
 */
package com.e.yxyt.utils;

import android.util.Log;

/**
 * 日志输出。
 */
public class LogUtils {
    private static final String TAG = "yxyt";

    public static void e(String msg) {
        // String.valueOf logs a null message as the text "null".
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
