/*
 * Each test reaches the login screen the way the app does: EntityManager.gotoLogin starts an
 * intent from the application, and open() builds LoginActivity from that intent. The Backend rule
 * is built with Backend.SHIPPED. Assertions read the recorded requests by path, their params and
 * authorization, the token saved in SharedUtils, and the static AppController.authToken, which
 * tearDown empties.
 */
package com.e.yxyt.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.config.AppController;
import com.e.yxyt.config.EntityManager;
import com.e.yxyt.ui.login.BindPhoneActivity;
import com.e.yxyt.ui.login.LoginActivity;
import com.e.yxyt.ui.login.UMAuth;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.e.yxyt.ui.mian.MainActivity;
import com.e.yxyt.utils.SharedUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import stubs.backend.Backend;

/**
 * The login gate opens the login screen; the SMS code is asked for only after the captcha is
 * passed; the SMS login stores the token as "Bearer ..." and sends it as Authorization for the
 * user info, then the main screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public final Backend backend = new Backend("backend/account", Backend.SHIPPED);

    @After
    public void tearDown() {
        AppController.authToken = "";
    }

    private LoginActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        EntityManager.gotoLogin(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    @Test
    public void logsInWithPhoneAndSmsCode() {
        LoginActivity login = open();
        ((EditText) login.findViewById(R.id.loginPhoneEdit)).setText("13800138000");
        TextView codeButton = login.findViewById(R.id.getVerText);
        codeButton.performClick();
        backend.settle();
        // Before the captcha is passed, the first click on the code button reaches no endpoint at
        // all.
        assertTrue(backend.requests().isEmpty());
        Dialog captcha = ShadowDialog.getLatestDialog();
        captcha.findViewById(R.id.tcaptcha_verify).performClick();
        backend.settle();
        assertEquals("13800138000", backend.last("/user/mobile/login/smscode").params.get("mobile"));
        // The button text now ends with a seconds-countdown suffix, so the screen has moved into
        // its wait-before-retry state after the code request.
        assertTrue(codeButton.getText().toString().endsWith("s后重新获取"));

        ((EditText) login.findViewById(R.id.loginVerCode)).setText("1234");
        login.findViewById(R.id.loginPhoneBtn).performClick();
        backend.settle();
        assertEquals("1234", backend.last("/user/mobile/login/app").params.get("sms_code"));
        // The login answer yields tk1. The screen prefixes it with Bearer, stores it in
        // SharedUtils and the static field, and sends that same value as authorization on the user
        // info call that follows.
        assertEquals("Bearer tk1", backend.last("/user/info/index").authorization);
        assertEquals("Bearer tk1", SharedUtils.getString(login, "token"));
        assertEquals("Bearer tk1", AppController.authToken);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    /** WeChat is not installed here, so its sign-in answers an error and nothing is sent; a granted
     *  authorisation is traded for a token and, with no phone bound yet, leads to phone binding. */
    @Test
    public void weChatLoginFailsWithoutTheAppAndLeadsToPhoneBindingWhenGranted() {
        LoginActivity login = open();
        login.findViewById(R.id.loginWXBtn).performClick();
        backend.settle();
        assertTrue(backend.requests().isEmpty());
        assertNull(shadowOf(login).getNextStartedActivity());

        Map<String, String> granted = new HashMap<>();
        granted.put("access_token", "wxa");
        granted.put("openid", "o1");
        // UMAuth is driven directly with an authorize result in the form the Umeng SDK reports it.
        // Only access_token and openid are given, and the openid is what reaches /user/auth/app.
        new UMAuth(login).onComplete(SHARE_MEDIA.WEIXIN, UMAuthListener.ACTION_AUTHORIZE, granted);
        backend.settle();
        assertEquals("o1", backend.last("/user/auth/app").params.get("openid"));
        assertEquals("Bearer wx1", AppController.authToken);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
        // The bind screen receives the raw token wx1 in auth_token, while the static field holds
        // the Bearer form.
        assertEquals("wx1", next.getStringExtra("auth_token"));
    }

    @Test
    public void badPhoneMissingCodeOrRefusedAgreementSendNothing() {
        LoginActivity login = open();
        ((EditText) login.findViewById(R.id.loginPhoneEdit)).setText("12345");
        login.findViewById(R.id.getVerText).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        ((EditText) login.findViewById(R.id.loginPhoneEdit)).setText("13800138000");
        // This tap has a valid number but no code entered, and must send nothing.
        login.findViewById(R.id.loginPhoneBtn).performClick();
        ((EditText) login.findViewById(R.id.loginVerCode)).setText("1234");
        // This tap refuses the agreement. The last login tap, with a valid number and code, is
        // then blocked by the agreement alone.
        login.findViewById(R.id.checkAgreement).performClick();
        login.findViewById(R.id.loginPhoneBtn).performClick();
        backend.settle();
        assertTrue(backend.requests().isEmpty());
    }
}
