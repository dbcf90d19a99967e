/*
 * Opens order 56's detail from the mall/order-unpaid fixtures and presses two of its buttons by
 * their labels, both found under mall_order_detail_buttons. The cancel button must neither show an
 * AuthLockDialog nor start any screen. The pay button's started intent is checked for the
 * check-out screen and its extras.
 */
package com.e.yxyt.ui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.balance.MallBalanceActivity;
import com.e.yxyt.ui.mall.orderdetail.MallOrderDetailActivity;
import com.e.yxyt.widget.AuthLockDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.Backend;

/**
 * The order buttons follow their state: a disabled one (status 3) does nothing, and paying an
 * order bought in the store (is_online 0) opens check-out in its in-store form (view_typ 1).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderStateTest {

    @Rule
    public final Backend backend = new Backend("mall/order-unpaid");

    @Test
    public void disabledButtonIsIgnoredAndPayingAStoreOrderOpensItsCheckout() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallOrderDetailActivity.class).putExtra("id", 56);
        MallOrderDetailActivity screen = Robolectric.buildActivity(MallOrderDetailActivity.class, intent).setup().get();
        backend.settle();
        View buttons = screen.findViewById(R.id.mall_order_detail_buttons);

        MallTestSupport.clickText(buttons, "取消订单");
        // getLatestDialog may be null here, and instanceof is false for null, so the check also
        // holds when no dialog appeared.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AuthLockDialog);
        assertNull(shadowOf(screen).getNextStartedActivity());

        MallTestSupport.clickText(buttons, "去支付");
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(MallBalanceActivity.class.getName(), pay.getComponent().getClassName());
        // Missing extras would read as the default 0, so these values must actually be put on the
        // intent.
        assertEquals(56, pay.getIntExtra("orderId", 0));
        assertEquals(1, pay.getIntExtra("view_typ", 0));
    }
}
