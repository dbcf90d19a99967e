/*
 * Throttles actions to one per two seconds, using a timestamp kept separate from ClickUtils'
 * one-second limit.
 */
package com.e.yxyt.utils;

/**
 * 开关锁等操作的频率限制：距上次放行不到 2 秒的点击返回 false（调用方提示"操作太频繁"）。
 */
public class ClickTimeUtils {
    private static final long MIN_DELAY_TIME = 2000;
    private static final long[] lastClickTime = new long[1];

    public static boolean isFastClick() {
        // True means the click is let through, despite the method name.
        return ClickUtils.pass(lastClickTime, MIN_DELAY_TIME);
    }
}
