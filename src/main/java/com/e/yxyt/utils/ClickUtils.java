/*
 * Lets a click through only when enough time has passed since the last accepted one. The timestamp
 * lives in a one-element array so that pass can update it for each caller.
 */
package com.e.yxyt.utils;

/**
 * 防重复点击：距上次放行不到 1 秒的点击返回 false。
 */
public class ClickUtils {
    private static final long MIN_DELAY_TIME = 1000;
    private static final long[] lastClickTime = new long[1];

    public static boolean isFastClick() {
        return pass(lastClickTime, MIN_DELAY_TIME);
    }

    /**
     * 距 last[0] 已过 delay 毫秒时记下本次时间并放行。
     */
    static synchronized boolean pass(long[] last, long delay) {
        long now = System.currentTimeMillis();
        // A rejected click does not move last[0]. With delay 1000 and last at 5000, a click at
        // 5800 fails and one at 6000 passes. The first call always passes because last[0] starts
        // at 0.
        if (now - last[0] >= delay) {
            last[0] = now;
            return true;
        }
        return false;
    }
}
