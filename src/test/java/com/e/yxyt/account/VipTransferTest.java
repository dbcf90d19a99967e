/*
 * Covers the VIP transfer screens opened the way settings opens them. openFromSettings builds
 * SettingActivity with is_default 0, taps the transfer row, and builds VipChangePhoneActivity from
 * the started intent. The first test reads the log list, then builds VerificationPhoneActivity
 * directly with id 7 as if for an added request. It verifies the new number, submits, and checks
 * that the dialog's OK closes both screens. The second test runs with native graphics so a real
 * PNG can be written. It checks that a missing ID photo blocks both the code and the submit, and
 * that a failed photo upload shows an error toast.
 */
package com.e.yxyt.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.config.AppController;
import com.e.yxyt.ui.v3.setting.SettingActivity;
import com.e.yxyt.ui.v3.vipchangephone.VipChangePhoneActivity;
import com.e.yxyt.ui.v3.vipchangephone.log.VipChangePhoneLogActivity;
import com.e.yxyt.ui.v3.vipchangephone.verification.VerificationPhoneActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;
import stubs.backend.BackendServer;

/**
 * From the settings the VIP package transfer screen opens; its log lists the requests with
 * their state; the added request (its id) is verified on the new number by SMS and submitted, and
 * the result dialog closes both screens. The photos go to Qiniu, which cannot be reached here, so
 * the request itself is not added. Without the photos nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class VipTransferTest {

    @Rule
    public final Backend backend = new Backend("backend/account");

    @After
    public void tearDown() {
        AppController.authToken = "";
    }

    private VipChangePhoneActivity openFromSettings() {
        Intent intent = new Intent().setClassName("com.e.yxyt", SettingActivity.class.getName()).putExtra("is_default", 0);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        setting.findViewById(R.id.vipChangePhoneLay).performClick();
        Intent next = shadowOf(setting).getNextStartedActivity();
        return Robolectric.buildActivity(VipChangePhoneActivity.class, next).setup().get();
    }

    /**
     * Reads a TextView's text by id inside any view tree, such as a list row or a dialog's decor
     * view. It throws if the id is absent or the view is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void transfersThePackageToAnotherPhone() {
        AppController.authToken = "Bearer t1";
        VipChangePhoneActivity change = openFromSettings();
        change.findViewById(R.id.changePhoneLog).performClick();
        VipChangePhoneLogActivity log = Robolectric.buildActivity(VipChangePhoneLogActivity.class,
                shadowOf(change).getNextStartedActivity()).setup().get();
        // The log screen asks for page 1 as it opens, and settle comes before the list is read.
        backend.settle();
        assertEquals("1", backend.last("/package/change/mobile/list").params.get("page"));
        ListView list = log.findViewById(R.id.verticalRecyclerView);
        // The list holds two requests. Row 1 is built through the adapter directly, so its views
        // can be read without laying out the ListView.
        assertEquals(2, list.getAdapter().getCount());
        View rejected = list.getAdapter().getView(1, null, list);
        assertEquals("已驳回", text(rejected, R.id.itemVipChangeStat));
        assertEquals("照片不清晰", text(rejected, R.id.itemVipChangeDis));
        assertEquals(View.VISIBLE, rejected.findViewById(R.id.itemVipChangeDisLay).getVisibility());

        // The screen is built straight from an intent carrying id 7, which the submit must echo
        // back as its id param.
        Intent added = new Intent().setClassName("com.e.yxyt", VerificationPhoneActivity.class.getName()).putExtra("id", 7);
        VerificationPhoneActivity verify = Robolectric.buildActivity(VerificationPhoneActivity.class, added).setup().get();
        ((EditText) verify.findViewById(R.id.bindPhoneEdit)).setText("13900139000");
        verify.findViewById(R.id.getBindVerText).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tcaptcha_verify).performClick();
        backend.settle();
        BackendServer.Request sms = backend.last("/package/change/mobile/sms");
        assertEquals("13900139000", sms.params.get("mobile"));
        assertEquals("2", sms.params.get("type"));

        ((EditText) verify.findViewById(R.id.bindVerCode)).setText("2468");
        // costCloseCar is the submit button on this screen; the settings screen uses the same id
        // for its logout row.
        verify.findViewById(R.id.costCloseCar).performClick();
        backend.settle();
        BackendServer.Request sent = backend.last("/package/change/mobile/submit");
        assertEquals("7", sent.params.get("id"));
        assertEquals("13900139000", sent.params.get("target_mobile"));
        assertEquals("2468", sent.params.get("sms_code"));
        assertEquals("Bearer t1", sent.authorization);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("已提交，请等待审核", text(done.getWindow().getDecorView(), R.id.deleteAuthMsg));
        done.findViewById(R.id.authOk).performClick();
        // Idling the main looper runs the work the OK button posted, after which both the
        // verification screen and the transfer screen are finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(verify.isFinishing());
        assertTrue(change.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void noCodeOrRequestWithoutThePhotos() throws IOException {
        AppController.authToken = "Bearer t1";
        VipChangePhoneActivity change = openFromSettings();
        ((EditText) change.findViewById(R.id.bindPhoneEdit)).setText("13900139000");
        ((EditText) change.findViewById(R.id.bindVerCode)).setText("2468");
        // Both the number and the code are filled in, so the refusals below come from the missing
        // front ID photo alone.
        change.findViewById(R.id.getBindVerText).performClick();
        // The toast asks for the front photo of the ID card and no captcha dialog opens, so the
        // code is never requested.
        assertEquals("请拍摄身份证正面！", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        change.findViewById(R.id.costCloseCar).performClick();
        backend.settle();
        assertTrue(backend.requests().isEmpty());

        // a picked ID photo is read and handed to Qiniu, which refuses the stand-in's token
        change.findViewById(R.id.idCardPositiveLay).performClick();
        File photo = new File(change.getCacheDir(), "id.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker was opened for a result. The test answers it with the PNG's path under the
        // result key, as if one photo had been chosen.
        shadowOf(change).receiveResult(shadowOf(change).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("result", new ArrayList<>(Arrays.asList(photo.getPath()))));
        backend.settle();
        // The upload first asks the backend for an upload token with the user's authorization. The
        // upload itself then fails and a failure toast shows.
        assertEquals("Bearer t1", backend.last("/general/uptoken").authorization);
        assertEquals("上传失败！", ShadowToast.getTextOfLatestToast());
        // The latest dialog is no longer showing once the failure has been handled.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
