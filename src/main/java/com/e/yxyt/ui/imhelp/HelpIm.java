/*
 * Works out the chat visitor from the login token and the stored name and phone, then logs it with
 * the calling screen's class name.
 */
package com.e.yxyt.ui.imhelp;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;

import com.e.yxyt.config.AppConfig;
import com.e.yxyt.config.AppController;

/**
 * 在线客服（KF5）的访客身份：页面创建时调用 setGotoIm，之后打开 KF5ChatActivity 时客服看到的就是当前用户
 * （AppConfig.NAME / AppConfig.PHONE，登录后由"我的"页填入）；未登录时以匿名访客进入。
 * 这里用的 KF5 是替身，没有客服服务，也没有登记访客的接口，所以身份只写入日志。
 */
public class HelpIm {
    private static final String TAG = "HelpIm";
    private final FragmentActivity activity;

    public HelpIm(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setGotoIm() {
        boolean login = !TextUtils.isEmpty(AppController.authToken);
        String visitorPhone = login ? AppConfig.PHONE : "";
        // With a token but no stored name, the phone also becomes the name, so the log shows the
        // phone twice. Without a token both values are empty and the log reads anonymous.
        String visitorName = login && !TextUtils.isEmpty(AppConfig.NAME) ? AppConfig.NAME : visitorPhone;
        Log.i(TAG, activity.getClass().getSimpleName() + ": chat visitor "
                + (TextUtils.isEmpty(visitorName) ? "anonymous" : visitorName + " " + visitorPhone));
    }
}
