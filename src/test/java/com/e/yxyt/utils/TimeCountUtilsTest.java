/*
 * Checks the SMS code button under Robolectric. The code is requested through TimeCountUtils, then
 * the stub backend is settled so the reply arrives, and then the main looper's clock is advanced
 * to watch the button text count down and come back. The Backend rule records each request, so a
 * test can read its params and status after settling.
 */
package com.e.yxyt.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.e.yxyt.api.Api;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubs.backend.Backend;
import stubs.backend.BackendServer;

/**
 * The SMS code button of the login and phone-change screens: the code request, the 60 s countdown
 * and the button coming back; a refused request leaves the button usable.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeCountUtilsTest {
    /**
     * Replies come from the "backend/sms" set. The second test expects this set to refuse the
     * phone-change path with 404.
     */
    @Rule
    public final Backend backend = new Backend("backend/sms");

    private TextView codeButton(Activity activity) {
        TextView button = new TextView(activity);
        button.setText("获取验证码");
        return button;
    }

    @Test
    public void sentCodeCountsDownThenOffersAResend() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView button = codeButton(activity);
        // A 60000 ms total ticking every 1000 ms gives the 60-second countdown that the assertions
        // below follow.
        TimeCountUtils timeCount = new TimeCountUtils(60000L, 1000L, activity, button);

        timeCount.sendCode("tk", "rs", "13800138000", "", Api.MASTER_SMS_CODE, "app");
        // Settling must come before any assertion, because the countdown starts only once a reply
        // has arrived, as the refused case shows.
        backend.settle();

        BackendServer.Request sent = backend.last("/user/mobile/login/smscode");
        assertEquals("13800138000", sent.params.get("mobile"));
        assertEquals("tk", sent.params.get("ticket"));
        assertEquals("rs", sent.params.get("randstr"));
        // The countdown already reads 60s before any looper time has passed, and the button cannot
        // be tapped while it runs.
        assertEquals("60s后重新获取", button.getText().toString());
        assertFalse(button.isClickable());

        // After 15 seconds of idling, 60 − 15 = 45, so the text reads "45s后重新获取".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals("45s后重新获取", button.getText().toString());

        // The total is now 15 + 46 = 61 seconds, one past the 60-second span, so the finish has
        // run and the button reads "重新获取" again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(46));
        assertEquals("重新获取", button.getText().toString());
        assertTrue(button.isClickable());
    }

    @Test
    public void refusedRequestStartsNoCountdown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView button = codeButton(activity);
        new TimeCountUtils(60000L, 1000L, activity, button)
                .sendCode("tk", "rs", "13800138000", "Bearer x", Api.MASTER_CHANGE_SMS_CODE, "app");
        backend.settle();

        assertEquals(404, backend.last("/user/mobile/change/smscode").status);
        // Two idle seconds would have ticked the text to 58s had a countdown started, so the
        // unchanged label shows that none began.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("获取验证码", button.getText().toString());
        assertTrue(button.isClickable());
    }
}
