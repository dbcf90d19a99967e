/*
 * Walks the phone-change screen with a static bearer token. The test types the new number, asks
 * for a code, passes the captcha dialog, then submits the code twice: first without the agreement
 * ticked and then with it. The Backend rule records what was sent. After each settle, the test
 * reads the last request to a path, or null when none went out.
 */
package com.e.yxyt.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.e.yxyt.R;
import com.e.yxyt.config.AppController;
import com.e.yxyt.ui.editPhone.EditPhoneActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.Backend;
import stubs.backend.BackendServer;

/**
 * From the Mine tab, the bound phone is changed: after the captcha the new number gets an SMS
 * code, and, once the agreement is ticked, the number with its code goes out with the user's
 * token; the screen then closes.
 */
@RunWith(RobolectricTestRunner.class)
public class EditPhoneTest {

    @Rule
    public final Backend backend = new Backend("backend/account");

    @After
    public void tearDown() {
        AppController.authToken = "";
    }

    @Test
    public void changesTheBoundPhone() {
        AppController.authToken = "Bearer t1";
        Intent intent = new Intent().setClassName("com.e.yxyt", EditPhoneActivity.class.getName());
        EditPhoneActivity edit = Robolectric.buildActivity(EditPhoneActivity.class, intent).setup().get();
        ((EditText) edit.findViewById(R.id.bindPhoneEdit)).setText("13900139000");
        edit.findViewById(R.id.getBindVerText).performClick();
        // The code request is only checked after the captcha dialog's verify button is tapped;
        // that dialog is the step the click on getBindVerText opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.tcaptcha_verify).performClick();
        backend.settle();
        assertEquals("13900139000", backend.last("/user/mobile/change/smscode").params.get("mobile"));

        ((EditText) edit.findViewById(R.id.bindVerCode)).setText("5678");
        edit.findViewById(R.id.bindBtn).performClick();
        backend.settle();
        // With the agreement still unticked, the submit sends nothing, which shows as last
        // returning null for that path.
        assertEquals(null, backend.last("/user/mobile/change/app"));
        edit.findViewById(R.id.agreementCheck).performClick();
        edit.findViewById(R.id.bindBtn).performClick();
        backend.settle();
        BackendServer.Request sent = backend.last("/user/mobile/change/app");
        assertEquals("13900139000", sent.params.get("mobile"));
        assertEquals("5678", sent.params.get("sms_code"));
        assertEquals("Bearer t1", sent.params.get("authorization"));
        assertTrue(edit.isFinishing());
    }
}
