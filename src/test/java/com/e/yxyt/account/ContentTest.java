/*
 * Drives two screens under Robolectric. The first is the login screen's agreement link: its
 * started intent is fed to a new web screen, and the test reads the URL that screen's WebView last
 * loaded. The second is the capture screen. A back camera is registered and the camera permission
 * request is answered as granted. Then a preview frame carrying a QR code is pushed straight into
 * the scanner view, and the main looper is pumped until a result intent appears. The @After hook
 * removes the registered camera info so later tests see no camera.
 */
package com.e.yxyt.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Looper;
import android.webkit.WebView;

import com.e.yxyt.R;
import com.e.yxyt.api.Api;
import com.e.yxyt.core.BGAQRCodeUtil;
import com.e.yxyt.core.QRCodeEncoder;
import com.e.yxyt.core.ZXingView;
import com.e.yxyt.ui.login.LoginActivity;
import com.e.yxyt.ui.qrcode.CaptureActivity;
import com.e.yxyt.ui.web.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

import java.time.Duration;
import java.util.Arrays;

/**
 * An H5 link (the login screen's agreement) opens the web screen on that address. The
 * scan screen opened from home for a result asks for the camera, and once it is allowed hands back
 * the text of a code in the camera's frame and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {

    @Test
    public void agreementLinkOpensTheWebPage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.gotoAgreement).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        WebView view = web.findViewById(R.id.webView);
        assertEquals(Api.ABOUT_YXYT, shadowOf(view).getLastLoadedUrl());
    }

    @After
    public void noCamera() {
        ShadowCamera.clearCameraInfo();
    }

    @Test
    public void scannedCodeIsHandedBackToHome() throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        Intent intent = new Intent().setClassName("com.e.yxyt", CaptureActivity.class.getName())
                .putExtra("isGotoActivity", true);
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, intent).setup().get();
        ShadowActivity shadow = shadowOf(capture);
        // first use: the scanner asks for the camera and the user allows it
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked.requestedPermissions);
        shadowOf(capture.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Granting on the application shadow does not by itself notify the screen. Calling its
        // permission callback with GRANTED lets it carry on as it would after a real permission
        // dialog.
        capture.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        // a preview frame of the camera shows the code
        Camera camera = Camera.open(0);
        Camera.Size size = camera.getParameters().getPreviewSize();
        Bitmap code = QRCodeEncoder.syncEncodeQRCode("yxyt:code=88", BGAQRCodeUtil.dp2px(capture, 150));
        // The buffer is a YUV 4:2:0 frame: width*height luma bytes followed by half as many chroma
        // bytes, so 3/2 of the pixel count. For example, a 640x480 preview gives 307200 * 3 / 2 =
        // 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // Only the luma plane is set white as the background. The chroma half stays zero because
        // only brightness is written for the code.
        Arrays.fill(frame, 0, size.width * size.height, (byte) 0xff);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                // Each code pixel's red channel becomes the brightness at the same place in the
                // frame's top-left corner. A black-and-white bitmap has equal channels, so red
                // alone is enough. This relies on the code bitmap being no wider than the preview;
                // otherwise its rows would spill into the next frame line.
                frame[y * size.width + x] = (byte) Color.red(code.getPixel(x, y));
            }
        }
        ZXingView scan = capture.findViewById(R.id.zxingView);
        // Calls the preview callback by hand with this frame. The result arrives only after the
        // waiting loop below.
        scan.onPreviewFrame(frame, camera);
        // Polls at most 500 times, each time sleeping 20 ms and then running queued main-thread
        // work, about 10 seconds in all. It stops early as soon as a result intent is set.
        for (int i = 0; i < 500 && shadow.getResultIntent() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("yxyt:code=88", shadow.getResultIntent().getStringExtra("data"));
        // Runs 300 ms of main-looper time before checking that the screen closes, so a finish
        // posted with a delay up to that long still runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(capture.isFinishing());
    }
}
