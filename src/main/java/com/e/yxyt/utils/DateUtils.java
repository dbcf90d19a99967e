/*
 * Formats the current time with a pattern supplied by the caller, in the Chinese locale.
 */
package com.e.yxyt.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化。
 */
public class DateUtils {

    /**
     * 按给定格式返回当前日期，如 "yyyy-MM-dd" → "2020-05-01"。
     */
    public static String getCurDateStr(String pattern) {
        // A new formatter per call means no SimpleDateFormat is shared between threads. An invalid
        // pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }
}
