/*
 * Each test opens MineDepositActivity through a jump with empty JSON and lets the Backend rule
 * answer its loading. refundScreen also taps gotoBackDeposit and builds the refund screen from the
 * started intent. The third test switches the backend's data to the deposit-unpaid set, resolved
 * against cars/deposit, before any screen opens. The same taps then end in an order screen instead
 * of a refund request.
 */
package com.e.yxyt.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.ui.card.minedeposit.MineDepositActivity;
import com.e.yxyt.ui.card.minedeposit.backminedeposit.BackMineDepositActivity;
import com.e.yxyt.ui.card.order.OrderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.Backend;

/**
 * My deposit (JumpTools 90007): a tier is chosen and its deposit paid through WeChat; the refund
 * screen refunds it after confirmation, unless an order is still open, which is opened instead.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositTest {

    @Rule
    public final SignedIn user = new SignedIn();

    @Rule
    public final Backend backend = new Backend("cars/deposit");

    @Test
    public void paysTheDepositOfATier() {
        MineDepositActivity screen = Jump.open(MineDepositActivity.class, Jump.jump(90007, "{}"));
        backend.settle();
        ListView tiers = screen.findViewById(R.id.itemMineDepositLevelList);
        Jump.tap(tiers, 0);
        // Once the first tier is tapped, the pay button is visible and its label names that tier's
        // deposit, 500 yuan in the data.
        TextView pay = screen.findViewById(R.id.itemMineDepositLevelPay);
        assertEquals(View.VISIBLE, pay.getVisibility());
        assertEquals("缴纳500元押金", pay.getText().toString());
        Jump.tap(pay);
        backend.settle();
        // The pay request names the tapped tier by car_model_id, 3 in the data, and the deposit
        // screen then finishes.
        assertEquals("3", backend.last("/car/deposit/pay").params.get("car_model_id"));
        assertTrue(screen.isFinishing());
    }

    private BackMineDepositActivity refundScreen() {
        MineDepositActivity screen = Jump.open(MineDepositActivity.class, Jump.jump(90007, "{}"));
        backend.settle();
        Jump.tap(screen.findViewById(R.id.gotoBackDeposit));
        BackMineDepositActivity refund = Jump.open(BackMineDepositActivity.class, shadowOf(screen).getNextStartedActivity());
        backend.settle();
        return refund;
    }

    @Test
    public void refundsAfterConfirmation() {
        BackMineDepositActivity refund = refundScreen();
        assertEquals("500元", ((TextView) refund.findViewById(R.id.itemMineDepositCarPrice)).getText().toString());
        Jump.tap(refund.findViewById(R.id.itemMineDepositLevelPay));
        // The refund is expected only after the confirmation dialog's authOk is tapped.
        Jump.tap(ShadowDialog.getLatestDialog().findViewById(R.id.authOk));
        backend.settle();
        // The authorization checked here is the plain value T1, with no Bearer prefix.
        assertEquals("T1", backend.last("/user/deposit/refund").authorization);
    }

    @Test
    public void anOpenOrderBlocksTheRefund() {
        // setData has to run before refundScreen, because the screens load their data as they
        // open.
        backend.server().setData(Backend.resolve("cars/deposit-unpaid", "cars/deposit"));
        BackMineDepositActivity refund = refundScreen();
        Jump.tap(refund.findViewById(R.id.itemMineDepositLevelPay));
        Jump.tap(ShadowDialog.getLatestDialog().findViewById(R.id.authOk));
        backend.settle();
        assertNull(backend.last("/user/deposit/refund"));
        Intent next = shadowOf(refund).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), next.getComponent().getClassName());
        // The open order's id, 77 in the data, travels to OrderActivity as a string extra.
        assertEquals("77", next.getStringExtra("orderId"));
    }
}
