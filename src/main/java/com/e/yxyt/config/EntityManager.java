package com.e.yxyt.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * The login gate of the screens that need a signed-in user.
 */
public class EntityManager {

    private static final String LOGIN_ACTIVITY = "com.e.yxyt.ui.login.LoginActivity";

    /**
     * Logged in: a token is held and the user is not the visitor's default account
     * (is_default 1).
     */
    public static boolean isLogin(Context context, int isDefault) {
        return !TextUtils.isEmpty(AppController.authToken) && isDefault != 1;
    }

    /**
     * Opens the login screen.
     */
    public static void gotoLogin(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context, LOGIN_ACTIVITY);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
