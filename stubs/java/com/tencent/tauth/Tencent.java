// Stand-in for Tencent Open SDK's com.tencent.tauth.Tencent (not served). Sharing to QQ or Qzone needs
// the QQ app, which the stand-in cannot talk to: shareToQQ / shareToQzone answer, on the main thread,
// onError with the SDK's "QQ not installed" error when the QQ app is absent, else its generic share
// failure; never onComplete.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Tencent {
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        fail(activity, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        fail(activity, listener);
    }

    private static void fail(Activity activity, final IUiListener listener) {
        boolean installed;
        try {
            activity.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        final UiError error = installed ? new UiError(-1, "分享失败", "the QQ app cannot be reached")
                : new UiError(-1, "没有安装手机QQ", "QQ is not installed");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(error);
            }
        });
    }
}
