package com.e.yxyt.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/**
 * B5: an H5 link (the login screen's agreement) opens the web screen on that address. B3: the
 * scan screen opened from home for a result hands back the text of a decoded picture and closes.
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

    @Test
    public void scannedPictureIsHandedBackToHome() throws Exception {
        Intent intent = new Intent().setClassName("com.e.yxyt", CaptureActivity.class.getName())
                .putExtra("isGotoActivity", true);
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, intent).setup().get();
        ZXingView scan = capture.findViewById(R.id.zxingView);
        scan.decodeQRCode(QRCodeEncoder.syncEncodeQRCode("yxyt:code=88", BGAQRCodeUtil.dp2px(capture, 150)));
        ShadowActivity shadow = shadowOf(capture);
        for (int i = 0; i < 500 && shadow.getResultIntent() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("yxyt:code=88", shadow.getResultIntent().getStringExtra("data"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(capture.isFinishing());
    }
}
