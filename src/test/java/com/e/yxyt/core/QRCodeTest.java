/*
 * Turns a URL holding Chinese text into a QR bitmap and hands it to a ZXingView's picture decode,
 * which reports back through the view's delegate into the results list. Each decode is followed by
 * awaitResult. That method sleeps and idles the main looper until a result arrives, so a result
 * posted to the main thread can reach the delegate. A blank white picture must still produce one
 * result, and that result is null. On this host, starting the camera and the spotting counts one
 * open-camera error.
 */
package com.e.yxyt.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The recommend code's QR image (QRCodeEncoder) read back by the scan view's picture decode, and
 * the scan view without a camera.
 */
@RunWith(RobolectricTestRunner.class)
public class QRCodeTest {

    /**
     * Holds every success callback in arrival order, including the null that a picture without a
     * code reports.
     */
    private final List<String> results = new ArrayList<>();
    /**
     * Counts the open-camera error callbacks; the second test expects exactly one.
     */
    private int cameraErrors;

    /**
     * Builds a view whose delegate writes into this test's fields; brightness changes are ignored.
     */
    private ZXingView scanView() {
        ZXingView view = new ZXingView(RuntimeEnvironment.getApplication());
        view.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String result) {
                results.add(result);
            }

            @Override
            public void onCameraAmbientBrightnessChanged(boolean dark) {
            }

            @Override
            public void onScanQRCodeOpenCameraError() {
                cameraErrors++;
            }
        });
        return view;
    }

    private void awaitResult() throws InterruptedException {
        // The deadline is ten seconds (10 000 ms), polled every 20 ms. A decode that never reports
        // ends the wait, and then the size assertion fails instead of the test hanging.
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10);
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void encodedChineseTextDecodesBack() throws Exception {
        String text = "https://m.example/recommend?code=AB12&name=欣悦";
        // The side is 150 dp turned into pixels for the host's screen density.
        Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(text, BGAQRCodeUtil.dp2px(RuntimeEnvironment.getApplication(), 150));
        assertNotNull(bitmap);

        scanView().decodeQRCode(bitmap);
        awaitResult();
        assertEquals(1, results.size());
        assertEquals(text, results.get(0));
    }

    @Test
    public void pictureWithoutCodeGivesNullAndNoCameraGivesError() throws Exception {
        // A 200 by 200 all-white bitmap with nothing to find; the decode still reports once.
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(0xffffffff);
        ZXingView view = scanView();
        view.decodeQRCode(blank);
        awaitResult();
        assertEquals(1, results.size());
        assertNull(results.get(0));

        view.startCamera();
        view.startSpotAndShowRect();
        // One error in total across both calls.
        assertEquals(1, cameraErrors);
        view.onDestroy();
        // Empty text gives no bitmap.
        assertNull(QRCodeEncoder.syncEncodeQRCode("", 300));
    }
}
