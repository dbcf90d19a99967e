/*
 * Wraps an AndPermission runtime request so that a single listener, set once in the constructor,
 * hears the outcome. Granted permissions go to onPermissionSuccess and denied ones go to
 * onPermissionFailure.
 */
package com.e.yxyt.permissions;

import android.content.Context;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class PermissionManager {

    private PermissionListener permissionListener;

    public PermissionManager(PermissionListener permissionListener) {
        this.permissionListener = permissionListener;
    }

    /**
     * Starts an asynchronous runtime request for the given permission strings and returns at once.
     * The listener must be non-null, because both callbacks call it without a check.
     */
    public void requestPermission(Context context, String... permissions) {
        AndPermission.with(context)
                .runtime()
                .permission(permissions)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {//获取权限成功
                        permissionListener.onPermissionSuccess(permissions);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {//获取权限失败

                        permissionListener.onPermissionFailure(permissions);

                    }
                })
                .start();

    }
}
