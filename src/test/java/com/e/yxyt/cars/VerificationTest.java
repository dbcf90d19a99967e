/*
 * Covers real-name verification against the answers from "cars/deposit". The identity screen is
 * opened with verify_status 2 and shows the identity from the backend. The profile screen is
 * submitted in steps: empty, then with a name and number but no photos, then with one picked photo
 * whose upload fails, and finally with a picker that is cancelled. After each step the test checks
 * the toast and the requests, and at the end exactly one upload-token request must have been made.
 */
package com.e.yxyt.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.ui.card.authentication.AuthenticationActivity;
import com.e.yxyt.ui.card.perfectmsg.PerfectMsgActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;

/**
 * Real-name verification. The verified identity is shown (JumpTools 90011); the profile
 * (JumpTools 90012) is not submitted until the five ID and licence photos are uploaded.
 */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest {

    @Rule
    public final SignedIn user = new SignedIn();

    @Rule
    public final Backend backend = new Backend("cars/deposit");

    @Test
    public void showsTheVerifiedIdentity() {
        // verify_status 2 is passed in the jump params, and the shown name and number come from
        // the backend answer.
        AuthenticationActivity screen = Jump.open(AuthenticationActivity.class, Jump.jump(90011, "{\"verify_status\":2}"));
        backend.settle();
        assertEquals("张三", ((TextView) screen.findViewById(R.id.authenticationName)).getText().toString());
        assertEquals("510104199001011234", ((TextView) screen.findViewById(R.id.authenticationNum)).getText().toString());
    }

    /**
     * Native graphics lets Bitmap.compress write real PNG bytes into the file handed to the screen
     * below.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theProfileNeedsItsPhotos() throws java.io.IOException {
        PerfectMsgActivity screen = Jump.open(PerfectMsgActivity.class, Jump.jump(90012, "{}"));
        // With every field empty, the first check to fail is the ID name, so that toast comes
        // first.
        Jump.tap(screen.findViewById(R.id.perfectMsgDe));
        assertEquals("请输入身份证姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.verCodeCardName)).setText("张三");
        ((EditText) screen.findViewById(R.id.verCodeCardNum)).setText("510104199001011234");
        Jump.tap(screen.findViewById(R.id.perfectMsgDe));
        backend.settle();
        assertEquals("请按要求上传照片！", ShadowToast.getTextOfLatestToast());
        // last returns null because no identity-add request was made: the photo check stops the
        // submit before any request.
        assertNull(backend.last("/user/identity/add"));
        assertFalse(screen.isFinishing());

        // a picked ID photo is read and handed to Qiniu, which refuses the stand-in's token
        screen.findViewById(R.id.idcardPositive).performClick();
        // An 8×8 PNG is written to the cache directory, so the path returned by the picker points
        // at a readable image file.
        java.io.File photo = new java.io.File(screen.getCacheDir(), "id.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result is delivered to the request the click started, with the file path in the
        // "result" String list the screen reads.
        org.robolectric.Shadows.shadowOf(screen).receiveResult(org.robolectric.Shadows.shadowOf(screen).getNextStartedActivityForResult().intent,
                android.app.Activity.RESULT_OK, new android.content.Intent().putStringArrayListExtra("result", new java.util.ArrayList<>(java.util.Arrays.asList(photo.getPath()))));
        backend.settle();
        // The upload token is asked for with the signed-in token T1, and the failed upload ends in
        // the "上传失败！" toast.
        assertEquals("T1", backend.last("/general/uptoken").authorization);
        assertEquals("上传失败！", ShadowToast.getTextOfLatestToast());

        // the back of the ID is tapped, and the picker closed without a photo
        screen.findViewById(R.id.idcardBack).performClick();
        // A cancelled pick comes back with a null intent, which the screen must handle without
        // asking for a token.
        org.robolectric.Shadows.shadowOf(screen).receiveResult(org.robolectric.Shadows.shadowOf(screen).getNextStartedActivityForResult().intent,
                android.app.Activity.RESULT_CANCELED, null);
        backend.settle();
        // Only the first pick asked for an upload token; the cancelled pick added no second
        // request.
        assertEquals(1, backend.requests().stream().filter(r -> r.path.endsWith("/general/uptoken")).count());
    }
}
