/*
 * Turns a number of seconds into a Chinese duration string, starting from the largest non-zero
 * unit.
 */
package com.e.yxyt.utils;

/**
 * 时长格式化。
 */
public class TimeUtils {

    /**
     * 秒数转中文时长：125 → "2分钟5秒"，3725 → "1小时2分钟5秒"。
     */
    public static String formatDateTime(long seconds) {
        // Example: 90061 gives 1 day, 1 hour, 1 minute and 1 second. Units below the largest
        // non-zero one always print, so 3600 gives "1小时0分钟0秒".
        long days = seconds / (60 * 60 * 24);
        long hours = (seconds % (60 * 60 * 24)) / (60 * 60);
        long minutes = (seconds % (60 * 60)) / 60;
        long secs = seconds % 60;
        if (days > 0) {
            return days + "天" + hours + "小时" + minutes + "分钟" + secs + "秒";
        } else if (hours > 0) {
            return hours + "小时" + minutes + "分钟" + secs + "秒";
        } else if (minutes > 0) {
            return minutes + "分钟" + secs + "秒";
        }
        return secs + "秒";
    }
}
