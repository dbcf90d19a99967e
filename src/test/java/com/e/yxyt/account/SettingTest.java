/*
 * Opens SettingActivity directly with the extras the Mine tab supplies, and drives it with and
 * without a static bearer token. open() sets is_default and paymentVerification. tap() clicks
 * dialog buttons by their visible text. Requests are read from the Backend rule after settle, and
 * tearDown empties AppController.authToken so a signed-in state does not leak.
 */
package com.e.yxyt.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.config.AppController;
import com.e.yxyt.ui.login.LoginActivity;
import com.e.yxyt.ui.mian.MainActivity;
import com.e.yxyt.ui.v3.setting.SettingActivity;
import com.e.yxyt.utils.SharedUtils;
import com.e.yxyt.widget.EaseSwitchButton;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubs.backend.Backend;

/**
 * The settings screen as the Mine tab opens it (is_default and paymentVerification from the user
 * info). SMS verification is switched off after a confirmation and on at once, then the switch
 * follows the server. Logging out calls the server and clears the token. Logged out, the rows
 * lead to the login screen and there is no logout row.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Rule
    public final Backend backend = new Backend("backend/account");

    @After
    public void tearDown() {
        AppController.authToken = "";
    }

    private SettingActivity open(int isDefault, int paymentVerification) {
        Intent intent = new Intent().setClassName("com.e.yxyt", SettingActivity.class.getName());
        intent.putExtra("is_default", isDefault);
        intent.putExtra("paymentVerification", paymentVerification);
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    /**
     * Walks the tree depth first. A TextView whose text equals text exactly is clicked, and its
     * own subtree is not searched. The loop does not stop after a match, so every matching view in
     * other branches is clicked too.
     */
    private static void tap(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) tap(((ViewGroup) root).getChildAt(i), text);
        }
    }

    @Test
    public void togglesSmsVerification() {
        AppController.authToken = "Bearer t1";
        // paymentVerification 1 opens the switch in the on position, so the first tap on the row
        // is the turn-off case that needs confirmation.
        SettingActivity setting = open(0, 1);
        EaseSwitchButton sw = setting.findViewById(R.id.mineServiceSwitchBtn);
        assertTrue(sw.isSwitchOpen());
        setting.findViewById(R.id.verificationLay).performClick();
        // Turning verification off asks first: the row tap alone sends nothing until authOk is
        // tapped in the dialog.
        assertTrue(backend.requests().isEmpty());
        ShadowDialog.getLatestDialog().findViewById(R.id.authOk).performClick();
        backend.settle();
        assertEquals("0", backend.last("/user/payment/verification/set").params.get("payment_verification"));
        assertEquals("Bearer t1", backend.last("/user/payment/verification/set").authorization);
        // After the set call, the screen refetches the user info with the same token. The switch
        // follows that answer, which here is off.
        assertEquals("Bearer t1", backend.last("/user/info/index").authorization);
        assertFalse(sw.isSwitchOpen());

        setting.findViewById(R.id.verificationLay).performClick();
        backend.settle();
        // Turning it back on sends 1 straight away, with no dialog tapped.
        assertEquals("1", backend.last("/user/payment/verification/set").params.get("payment_verification"));
    }

    @Test
    public void logsOutAndClearsTheToken() {
        AppController.authToken = "Bearer t1";
        SettingActivity setting = open(0, 0);
        SharedUtils.putString(setting, "token", "Bearer t1");
        assertEquals(View.VISIBLE, setting.findViewById(R.id.costCloseCarLay).getVisibility());
        setting.findViewById(R.id.costCloseCar).performClick();
        // The confirm button is found by the text of the pickerview_submit string, searched across
        // the dialog's whole decor view.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), setting.getString(R.string.pickerview_submit));
        // Runs 500 ms of main-looper time before settle, so work the dialog posted with a delay
        // runs before the request is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        backend.settle();
        assertEquals("/api.service.example/authcenter/v1/user/auth/app/logout", backend.requests().get(0).path);
        assertEquals("", AppController.authToken);
        assertEquals("", SharedUtils.getString(setting, "token"));
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(104, next.getIntExtra("showIsPopup", 0));
        assertTrue(setting.isFinishing());
    }

    @Test
    public void loggedOutRowsLeadToLogin() {
        SettingActivity setting = open(0, 0);
        // Without a token the logout row's layout is GONE, and the two rows below start
        // LoginActivity without sending any request.
        assertEquals(View.GONE, setting.findViewById(R.id.costCloseCarLay).getVisibility());
        setting.findViewById(R.id.vipChangePhoneLay).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        setting.findViewById(R.id.verificationLay).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertTrue(backend.requests().isEmpty());
    }
}
