/*
 * Lazy singleton that asks PackageManager whether a package is installed.
 */
package com.e.yxyt.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 查询手机上是否装了某个应用（微信）。
 */
public class IsInstalledUtils {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static IsInstalledUtils instance;
    private final Context context;

    private IsInstalledUtils(Context context) {
        // Keeps the application context, so the singleton never retains the first caller's
        // Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so two threads cannot create two instances. After the first call, the context
     * argument is ignored.
     */
    public static synchronized IsInstalledUtils getInstance(Context context) {
        if (instance == null) {
            instance = new IsInstalledUtils(context);
        }
        return instance;
    }

    public boolean isWeChatAppInstalled() {
        return isInstalled(WECHAT_PACKAGE);
    }

    public boolean isInstalled(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, which becomes
            // false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
