/*
 * Holds an Activity and an APK path, and passes them to InstallUtils.installApk when install is
 * called.
 */
package com.e.yxyt.utils;

import android.app.Activity;

import com.e.yxyt.updata.InstallUtils;

/**
 * 安装下载好的 APK。
 */
public class Install {
    private final Activity activity;
    private final String path;

    public Install(Activity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    public void install() {
        InstallUtils.installApk(activity, path);
    }
}
