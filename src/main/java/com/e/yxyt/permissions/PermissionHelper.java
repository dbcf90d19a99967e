package com.e.yxyt.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission request with one callback: granted when every permission asked for is held,
 * denied otherwise.
 * <pre>
 * PermissionHelper.with(activity).permissions(Manifest.permission.CAMERA)
 *         .CallBack(listener).request();
 * </pre>
 * BaseActivity passes each screen's onRequestPermissionsResult on to {@link #onRequestPermissionsResult}.
 */
public class PermissionHelper {

    private static final SparseArray<PermissionHelper> PENDING = new SparseArray<>();
    private static int nextRequestCode = 0x3000;

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private OnPermissionRequestListener listener;

    private PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public static PermissionHelper with(Activity activity) {
        return new PermissionHelper(activity);
    }

    public PermissionHelper permissions(String... permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    public PermissionHelper CallBack(OnPermissionRequestListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Asks for the permissions not held yet; with all of them held the callback is told at once.
     */
    public void request() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (listener != null) {
                listener.onGranted();
            }
            return;
        }
        int requestCode;
        synchronized (PENDING) {
            requestCode = nextRequestCode;
            nextRequestCode = nextRequestCode >= 0xFFFF ? 0x3000 : nextRequestCode + 1;
            PENDING.put(requestCode, this);
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
    }

    /**
     * The answer to a request made here: the request's callback is told granted or denied. Answers
     * to other requests, and answers passed on again, are left alone.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionHelper helper;
        synchronized (PENDING) {
            helper = PENDING.get(requestCode);
            if (helper == null) {
                return;
            }
            PENDING.remove(requestCode);
        }
        if (helper.listener == null) {
            return;
        }
        boolean granted = grantResults != null && grantResults.length > 0;
        if (granted) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
        }
        if (granted) {
            helper.listener.onGranted();
        } else {
            helper.listener.onDenied();
        }
    }

    /**
     * Opens the system page of this app, where the user can grant what was refused.
     */
    public static void goToAppDetailsSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public interface OnPermissionRequestListener {
        void onGranted();

        void onDenied();
    }
}
