/*
 * Covers the pay setting screen reached by jump code 90025, the quick pay open form and the
 * password screens that follow, against the wallet/paysetting fixtures. In the closed state,
 * tapping con_3 asks for confirmation. The form is then filled with a document type, name and
 * number and committed, and its finishing leads to the result screen and then password setting. In
 * the open state the same tap goes straight to password setting with STATUS 1. The last test opens
 * the form on its own to check which card_id a chosen document type sends.
 */
package com.e.yxyt.ui.paysetting;

import static com.e.yxyt.wallet.Screens.click;
import static com.e.yxyt.wallet.Screens.dialog;
import static com.e.yxyt.wallet.Screens.dialogText;
import static com.e.yxyt.wallet.Screens.follow;
import static com.e.yxyt.wallet.Screens.jump;
import static com.e.yxyt.wallet.Screens.open;
import static com.e.yxyt.wallet.Screens.tap;
import static com.e.yxyt.wallet.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.e.yxyt.R;
import com.e.yxyt.config.AppConfig;
import com.e.yxyt.ui.paysetting.huipay.HuiPayActivity;
import com.e.yxyt.ui.paysetting.paypwd.PayPwdActivity;
import com.e.yxyt.ui.paysetting.pwdsetting.PwdSettingActivity;
import com.e.yxyt.wallet.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.Backend;

/**
 * Quick pay (汇付) is opened with an ID card and then the pay password set; the password
 * screen opens only once quick pay is open.
 */
@RunWith(RobolectricTestRunner.class)
public class PaySettingActivityTest {

    @Rule
    public final Backend backend = new Backend("wallet/paysetting");

    @Before
    public void setUp() {
        Screens.login();
        // The phone sits in a static field that the form shows in inputHuiPayName, so it is set
        // before any screen opens.
        AppConfig.huiPayPhone = "13800000000";
    }

    private PaySettingActivity openSettings() {
        return jump(90025, "{}", PaySettingActivity.class, backend);
    }

    @Test
    public void opensQuickPayThenSetsThePayPassword() {
        PaySettingActivity settings = openSettings();
        assertEquals("未开通", text(settings, R.id.tv_status));
        click(settings, R.id.con_3);
        assertEquals("温馨提示", dialogText(R.id.deleteAuthTitle));
        click(dialog().findViewById(R.id.authOk));

        HuiPayActivity open = follow(settings, HuiPayActivity.class, backend);
        assertEquals("13800000000", text(open, R.id.inputHuiPayName));
        click(open, R.id.paySettingLay);
        // Row 0 of the document list picks 身份证. The third test picks row 1 instead and gets 护照,
        // sent as card_id "2".
        tap(dialog().findViewById(R.id.autoServiceBottomCityList), 0);
        assertEquals("身份证", text(open, R.id.paySettingStat));
        ((EditText) open.findViewById(R.id.huiPayName)).setText("张三");
        ((EditText) open.findViewById(R.id.huiPayNum)).setText("11010119900101123X");
        ((CheckBox) open.findViewById(R.id.agreementCheck)).setChecked(true);
        click(open, R.id.densitrFOk);
        // settle is called before last() reads the commit request and before the form is expected
        // to be finishing.
        backend.settle();
        assertEquals("11010119900101123X", backend.last("/payTo/open/commit").params.get("card_value"));
        assertEquals("张三", backend.last("/payTo/open/commit").params.get("name"));
        assertTrue(open.isFinishing());

        PayPwdActivity result = follow(open, PayPwdActivity.class, backend);
        assertEquals("汇付支付开通成功", text(result, R.id.payPwdState));
        click(result, R.id.payPwdSet);
        PwdSettingActivity password = follow(result, PwdSettingActivity.class, backend);
        assertEquals("设置支付密码", text(password, R.id.pwdSettingName));
    }

    @Test
    public void whenQuickPayIsOpenThePasswordScreenOpensWithItsState() {
        // Names the open-state fixture first and the base one second for this test only. JUnit
        // builds a new instance and rule for each test, so the other tests keep the base fixtures.
        backend.serve("wallet/paysetting_open", "wallet/paysetting");
        PaySettingActivity settings = openSettings();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.con_2).getVisibility());
        assertEquals("11010119900101****", text(settings, R.id.tv_num));
        click(settings, R.id.con_3);
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(PwdSettingActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra falls back to -1, so a missing STATUS fails the check rather than passing as
        // 0.
        assertEquals(1, next.getIntExtra("STATUS", -1));
    }

    @Test
    public void quickPayIsOpenedWithTheChosenDocumentType() {
        HuiPayActivity open = Screens.open(HuiPayActivity.class, new Intent(RuntimeEnvironment.getApplication(), HuiPayActivity.class), backend);
        click(open, R.id.paySettingLay);
        tap(dialog().findViewById(R.id.autoServiceBottomCityList), 1);
        assertEquals("护照", text(open, R.id.paySettingStat));
        ((EditText) open.findViewById(R.id.huiPayName)).setText("张三");
        ((EditText) open.findViewById(R.id.huiPayNum)).setText("E12345678");
        ((CheckBox) open.findViewById(R.id.agreementCheck)).setChecked(true);
        click(open, R.id.densitrFOk);
        backend.settle();
        assertEquals("2", backend.last("/payTo/open/commit").params.get("card_id"));
    }
}
