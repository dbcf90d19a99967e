// Stand-in for yuyh's com.yuyh.library.imgsel.utils.LogUtils (not served): error-level log lines.
package com.yuyh.library.imgsel.utils;

import android.util.Log;

public class LogUtils {
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
