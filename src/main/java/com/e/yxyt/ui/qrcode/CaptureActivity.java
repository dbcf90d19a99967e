/*
 * Scans a QR or bar code with the camera view, hands the decoded text back, then closes itself.
 * init reads the isGotoActivity extra and registers this activity as the scanner's delegate.
 * onStart asks for the camera permission and starts preview and recognition only once it is
 * granted, while onStop and onDestroy stop and release the scanner. The first decode reaches
 * onScanQRCodeSuccess, which either sets an activity result or posts a QrCodeEvent, depending on
 * that extra, and finishes after a short delay.
 */
package com.e.yxyt.ui.qrcode;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseTitleActivity;
import com.e.yxyt.core.QRCodeView;
import com.e.yxyt.core.ZXingView;
import com.e.yxyt.even.QrCodeEvent;
import com.e.yxyt.permissions.PermissionHelper;
import com.e.yxyt.ui.v3.homepage.HomePageV3Fragment;
import com.e.yxyt.utils.EventBusUtils;
import com.e.yxyt.widget.CustomDialog;

/**
 * Android二维码/条形码扫描功能
 * 说明：扫码成功后关闭扫码的Activity
 */
public class CaptureActivity extends BaseTitleActivity implements QRCodeView.Delegate {

    @BindView(R.id.zxingView)
    ZXingView zxingView;
    @BindView(R.id.tipQRcodeText)
    TextView tipQRcodeText;
    @BindView(R.id.iv_shoudian)
    ImageView ivShoudian;
    /**
     * Tracks whether the torch is on, so the button knows which way to switch; it starts off.
     */
    private boolean flash_is_open = false;
    /**
     * One-shot guard: set true in init and cleared on the first decoded result, so later results
     * that arrive before the activity finishes are dropped.
     */
    private boolean IS_QRCODESUCCESS;
    /**
     * Set by the caller through the intent: true returns the result with setResult, false
     * broadcasts it as an event.
     */
    private boolean isGotoActivity = false;

    @Override
    protected void init() {
        setTitle("扫一扫");
        isGotoActivity = getIntent().getBooleanExtra("isGotoActivity", false);
        zxingView.setDelegate(this);
        IS_QRCODESUCCESS = true;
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
                // The flag flips after the light call, so each tap alternates open and close, and
                // the icon shows the new state.
                flash_is_open = !flash_is_open;
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This request runs on every onStart, so returning from the settings page checks the
        // permission again.
        PermissionHelper.with(this).permissions(Manifest.permission.CAMERA).CallBack(new PermissionHelper.OnPermissionRequestListener() {
            @Override
            public void onGranted() {
                zxingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
                zxingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
            }

            @Override
            public void onDenied() {
                // Without the camera this screen cannot scan, so the dialog offers two ways on:
                // the positive button opens this app's system settings page, and the negative one
                // closes the scanner.
                CustomDialog.showIOSDialog(CaptureActivity.this,
                        getString(R.string.power_title), getString(R.string.open_camera),
                        getString(R.string.power_cancel), getString(R.string.power_setting), new
                                DialogInterface.OnClickListener
                                        () {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case DialogInterface
                                            .BUTTON_POSITIVE:
                                        dialog.dismiss();
                                        PermissionHelper.goToAppDetailsSetting
                                                (CaptureActivity.this);
                                        break;
                                    case DialogInterface
                                            .BUTTON_NEGATIVE:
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
        // Stops recognition, then the preview; onStart starts both again if the activity comes
        // back to the front.
        zxingView.stopSpot();
        zxingView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        zxingView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts only the preview; recognition is started from onStart once the permission is
        // granted.
        zxingView.startCamera();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_capture;
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean dark) {
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.d("CaptureActivity", result);
        // Recognition stops before the guard check, so even a repeated callback halts further
        // scanning.
        zxingView.stopSpot();
        if (!IS_QRCODESUCCESS) {
            return;
        }
        IS_QRCODESUCCESS = false;
        if(isGotoActivity){
            // The decoded text travels under the key data with RESULT_OK, for whatever started
            // this activity for a result.
            Intent resultIntent =new Intent(this, HomePageV3Fragment.class);
            resultIntent.putExtra("data",result);
            setResult(RESULT_OK, resultIntent);
        }else{
            EventBusUtils.post(new QrCodeEvent(result));
        }
        try {
            // The finish is posted 300 ms later on a Handler for the current thread; the guard
            // above keeps any decode in that window from being sent a second time.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 300);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        showToast(getString(R.string.open_err_camera));
    }

}
