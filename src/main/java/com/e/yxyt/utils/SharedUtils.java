/*
 * Reads and writes typed values in one private preferences file, always obtained through the
 * application context.
 */
package com.e.yxyt.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取：所有键都在同一个文件里，sharedClear 清空整个文件。
 */
public class SharedUtils {
    private static final String FILE_NAME = "yxyt_shared";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // following get already sees the value.
        sp(context).edit().putString(key, value).apply();
    }

    /**
     * 没有存过的键返回空字符串。
     */
    public static String getString(Context context, String key) {
        // An empty stored string cannot be told apart from a missing key.
        return sp(context).getString(key, "");
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void sharedClear(Context context) {
        // Removes every key in the file, not only the keys written by one caller.
        sp(context).edit().clear().apply();
    }
}
