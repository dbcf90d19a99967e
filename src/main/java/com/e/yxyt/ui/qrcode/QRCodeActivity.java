/*
 * Scans a code from the camera and opens ManageLockActivity with an address taken from it. init
 * registers this activity as the scanner delegate and arms a one-shot flag. onStart requests the
 * camera permission and starts preview and recognition only once it is granted, with the system's
 * answer routed back through onRequestPermissionsResult. The first decoded text is split on
 * semicolons, its second field becomes bltMac, and the activity starts the lock screen and
 * finishes; onStop and onDestroy stop the camera and release the scanner.
 */
package com.e.yxyt.ui.qrcode;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseTitleActivity;
import com.e.yxyt.core.QRCodeView;
import com.e.yxyt.core.ZXingView;
import com.e.yxyt.permissions.PermissionHelper;
import com.e.yxyt.ui.managelock.ManageLockActivity;
import com.e.yxyt.widget.CustomDialog;

/**
 * Android二维码/条形码扫描功能
 * 说明：扫码成功后跳转到第二个Activity
 */
public class QRCodeActivity extends BaseTitleActivity implements QRCodeView.Delegate {

    @BindView(R.id.iv_shoudian)
    ImageView ivShoudian;
    @BindView(R.id.zxingView)
    ZXingView zxingView;
    @BindView(R.id.tipQRcodeText)
    TextView tipQRcodeText;
    /**
     * Sent as extras to ManageLockActivity; bltMac is filled from the scan result.
     */
    private String bltMac, bltServic, bltfeature;
    private boolean flash_is_open = false;
    /**
     * Set true in init and false on the first accepted result, so only one scan opens the next
     * screen.
     */
    private boolean IS_QRCODESUCCESS;

    @Override
    protected void init() {
        super.init();
        setTitle(getString(R.string.save_orcode_name));
        IS_QRCODESUCCESS = true;
        zxingView.setDelegate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Requested on every onStart, so coming back from the settings page checks the permission
        // again.
        PermissionHelper.with(this).permissions(Manifest.permission.CAMERA).CallBack(new PermissionHelper.OnPermissionRequestListener() {
            @Override
            public void onGranted() {
                zxingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
                zxingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
            }

            @Override
            public void onDenied() {
                // The positive button opens this app's system settings page so the camera can be
                // granted there; the negative button closes the scanner.
                CustomDialog.showIOSDialog(QRCodeActivity.this,
                        getString(R.string.power_title), getString(R.string.open_camera),
                        getString(R.string.power_cancel), getString(R.string.power_setting),
                        new DialogInterface.OnClickListener
                                () {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE:
                                        dialog.dismiss();
                                        PermissionHelper.goToAppDetailsSetting(QRCodeActivity.this);
                                        break;
                                    case DialogInterface.BUTTON_NEGATIVE:
                                        dialog.dismiss();
                                        finish();
                                        break;
                                }
                            }
                        });
            }
        }).request();
    }

    @Override
    protected void onStop() {
        super.onStop();
        zxingView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system's answer so PermissionHelper can call onGranted or onDenied for the
        // request made in onStart.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_qrcode;
    }

    @Override
    protected void setListener() {

        ivShoudian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (flash_is_open) {
                    zxingView.closeFlashLight();
                    ivShoudian.setImageResource(R.drawable.ic_flashlight_d);
                } else {
                    zxingView.openFlashLight();
                    ivShoudian.setImageResource(R.drawable.ic_flashlight_p);
                }
                // Flips after the call, so each tap alternates the torch and its icon.
                flash_is_open = !flash_is_open;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        zxingView.stopSpot();
        zxingView.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {

        Log.e("QRCodeActivity--1--", "QRCodeSuccess==" + result);
        // The guard runs before stopSpot, so a repeated callback returns without touching the
        // scanner.
        if (!IS_QRCODESUCCESS) {
            return;
        }
        zxingView.stopSpot();
        IS_QRCODESUCCESS = false;
        Log.e("QRCodeActivity--2--", "QRCodeSuccess==" + result);
        try {
            // Expects text of the form service;mac, so for example a;b;c gives bltMac b. Text
            // without a semicolon has no second field, so the index throws, and the catch falls
            // back to the whole text and shows an error toast.
            String[] urlText = result.split(";");
            String service = urlText[0];
            bltMac = urlText[1];
        } catch (Exception e) {
            e.printStackTrace();
            bltMac = result;
            showToast(getString(R.string.qr_code_err));
        }
        // The lock screen starts even after a parse failure, carrying the fallback value, and this
        // scanner finishes so that going back skips it.
        Intent send = new Intent();
        send.setClass(this, ManageLockActivity.class);
        send.putExtra("bltMac", bltMac);
        send.putExtra("bltServic", bltServic);
        send.putExtra("bltfeature", bltfeature);
        startActivity(send);
        finish();
    }

    /**
     * Adds a colon after every second one of the first 12 characters and cuts off the trailing
     * colon: AABBCCDDEEFF becomes AA:BB:CC:DD:EE:FF, 17 characters. Input shorter than 12
     * characters throws StringIndexOutOfBoundsException.
     */
    private static String getMacAdr(String s) {
        StringBuilder sb = new StringBuilder("");
        for (int i = 1; i <= 12; i++) {
            char c = s.charAt(i - 1);
            sb.append(c);
            if (i % 2 == 0) {
                sb.append(":");
            }
        }
        return sb.substring(0, 17);
    }


    @Override
    public void onScanQRCodeOpenCameraError() {
        showToast(getString(R.string.open_err_camera));
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean dark) {
    }
}
