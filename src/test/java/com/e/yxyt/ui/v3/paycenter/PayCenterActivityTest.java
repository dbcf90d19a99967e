/*
 * Pays an order in a cashier opened for order 7. openCashier names a per-test document set ahead
 * of the common one when one is given, and methods returns the pay-method list. A payment is made
 * by clicking a method, pressing pay, confirming the dialog and settling. The payment request and
 * the next screen are then checked. The upgrade test ends at a bank form instead of a payment, and
 * the WeChat test waits for a result that arrives later.
 */
package com.e.yxyt.ui.v3.paycenter;

import static com.e.yxyt.wallet.Screens.click;
import static com.e.yxyt.wallet.Screens.dialog;
import static com.e.yxyt.wallet.Screens.dialogText;
import static com.e.yxyt.wallet.Screens.jump;
import static com.e.yxyt.wallet.Screens.row;
import static com.e.yxyt.wallet.Screens.text;
import static com.e.yxyt.wallet.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.e.yxyt.R;
import com.e.yxyt.ui.web.WebViewGetActivity;
import com.e.yxyt.wallet.Screens;
import com.e.yxyt.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.Backend;

/**
 * An order is paid in the cashier (JumpTools 1015); the pay method chosen and the upgrade
 * prompt decide what is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class PayCenterActivityTest {

    @Rule
    public final Backend backend = new Backend("wallet/paycenter");

    @Before
    public void setUp() {
        Screens.login();
    }

    /** Opens the cashier as JumpTools 1015 does; {@code data} answers before the common documents. */
    private PayCenterActivity openCashier(String data) {
        // A null argument leaves only the common documents in play.
        if (data != null) {
            backend.serve(data, "wallet/paycenter");
        }
        return jump(1015, "{\"order_id\":7}", PayCenterActivity.class, backend);
    }

    private RecyclerView methods(PayCenterActivity cashier) {
        return cashier.findViewById(R.id.recyclerView);
    }

    @Test
    public void paysFromTheBalanceAndGoesOnToTheResult() {
        PayCenterActivity cashier = openCashier(null);
        // The order from the jump is sent as params$$ of the method-list request.
        assertEquals("{\"order_id\":7}", backend.last("/payment/way/list").params.get("params$$"));
        assertEquals("25.00", text(cashier, R.id.tv_pay_money));
        assertEquals("余额支付", text(row(methods(cashier), 0), R.id.tv_paycenter_methods_name));

        click(row(methods(cashier), 0));
        click(cashier, R.id.tv_btn_pay);
        // The confirm dialog names the chosen method and the amount before anything is sent.
        assertEquals("余额支付 25.00 元", dialogText(R.id.deleteAuthTitle));
        click(dialog().findViewById(R.id.authOk));
        backend.settle();

        assertEquals("{\"way\":\"balance\"}", backend.last("/payment/pay").params.get("params$$"));
        assertTrue(cashier.isFinishing());
        // After a balance payment the cashier finishes and starts the pay-success screen.
        assertEquals("com.e.yxyt.ui.v3.shared.lockers.ui.PaySuccessActivity", shadowOf(cashier).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDisabledMethodCannotBeChosenAndNothingIsPaidWithoutAChoice() {
        PayCenterActivity cashier = openCashier(null);
        click(row(methods(cashier), 2));
        click(cashier, R.id.tv_btn_pay);
        // Row 2 is disabled, so clicking it leaves nothing chosen and pay only shows this toast.
        assertEquals("请选择一种支付方式", toast());
        assertNull(backend.last("/payment/pay"));

        PayCenterActivity single = openCashier("wallet/paycenter_one");
        click(single, R.id.tv_btn_pay);
        click(dialog().findViewById(R.id.authOk));
        backend.settle();
        // With the single-method documents, pay reaches the confirm dialog without a row being
        // clicked, and the balance is used.
        assertEquals("{\"way\":\"balance\"}", backend.last("/payment/pay").params.get("params$$"));
    }

    @Test
    public void anUpgradePromptComesBeforePayingAndLeadsToTheBankForm() {
        PayCenterActivity cashier = openCashier("wallet/paycenter_upgrade");
        click(cashier, R.id.tv_btn_pay);
        assertEquals("升级余额服务", dialogText(R.id.deleteAuthTitle));
        click(dialog().findViewById(R.id.authOk));
        backend.settle();

        assertNull(backend.last("/payment/pay"));
        // The upgrade path never reaches payment/pay; it asks pay/hf/return with upgrade 1
        // instead.
        assertEquals("{\"upgrade\":1}", backend.last("/pay/hf/return").params.get("params$$"));
        Intent form = shadowOf(cashier).getNextStartedActivity();
        assertEquals(WebViewGetActivity.class.getName(), form.getComponent().getClassName());
        // The url extra holds the form markup itself, not an address.
        assertEquals("<form action='https://hf.example/pay'></form>", form.getStringExtra("url"));
        assertTrue(cashier.isFinishing());
    }

    @Test
    public void aWeChatPaymentWaitsForTheWeChatResult() {
        PayCenterActivity cashier = openCashier("wallet/paycenter_wx");
        click(row(methods(cashier), 1));
        click(cashier, R.id.tv_btn_pay);
        click(dialog().findViewById(R.id.authOk));
        backend.settle();
        // no WeChat app here: the pay request is not sent and the cashier keeps waiting
        assertEquals("{\"way\":\"wx\"}", backend.last("/payment/pay").params.get("params$$"));
        assertFalse(cashier.isFinishing());
        // While the WeChat result is awaited, no activity is started.
        assertNull(shadowOf(cashier).getNextStartedActivity());

        PayResp paid = new PayResp();
        paid.errCode = 0;
        // A WeChat entry screen is built and handed a successful response, errCode 0.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);
        // Idling the main looper lets the result reach the cashier before the check.
        ShadowLooper.idleMainLooper();
        assertTrue(cashier.isFinishing());
    }
}
