/*
 * Opens store order, work order and paid pages by jump against the stores/order fixtures, and
 * checks the requests each page sends and the screens it starts. A cancel is confirmed in a dialog
 * and followed by a reload of the order, counted through the /service/order/info requests. Paying
 * a work order hands its record_id params unchanged to the pay centre. Opening the paid page for
 * that record makes the work order screen finish.
 */
package com.e.yxyt.ui.v3.workorder;

import static com.e.yxyt.ui.StoreScreens.follow;
import static com.e.yxyt.ui.StoreScreens.jump;
import static com.e.yxyt.ui.StoreScreens.tap;
import static com.e.yxyt.ui.StoreScreens.text;
import static com.e.yxyt.ui.StoreScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.paycenter.PayCenterActivity;
import com.e.yxyt.ui.v3.platform.order.OrderDetPlatfromDetActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.Backend;

/**
 * A store order (JumpTools 55) is cancelled from its buttons and then shown again; a work
 * order (JumpTools 56) waiting for payment is paid through the pay centre, and its paid page
 * (JumpTools 57) closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreOrdersTest {

    @Rule
    public final Backend backend = new Backend("stores/order");

    /**
     * Counts every recorded /service/order/info request; opening the order sends one, so a count
     * of 2 means the order was loaded again.
     */
    private int orderLoads() {
        int n = 0;
        for (stubs.backend.BackendServer.Request r : backend.requests()) {
            if (r.path.endsWith("/service/order/info")) n++;
        }
        return n;
    }

    @Test
    public void aStoreOrderIsCancelled() {
        OrderDetPlatfromDetActivity order = follow(jump(55, "{\"consume_order_id\":81}"), OrderDetPlatfromDetActivity.class);
        backend.settle();
        assertEquals("81", backend.last("/service/order/info").params.get("consume_order_id"));
        assertEquals("待服务", text(order, R.id.orderDetPlaformStatusText));

        // The 取消订单 text sits in the labels list, and the tap goes to its parent view.
        tap((View) withText(order.findViewById(R.id.lv_item_goods_labels), "取消订单").getParent());
        // authOk confirms the cancel in the dialog that the button opened.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.authOk));
        backend.settle();
        // The cancel sends the order's 81 under the name id, not consume_order_id.
        assertEquals("81", backend.last("/boutique/order/cancel").params.get("id"));
        assertEquals(2, orderLoads());
    }

    @Test
    public void aStoreOrderThatDidNotLoadIgnoresItsShopIcons() {
        // Served before opening so the order fails to load; the phone and GPS taps must then start
        // nothing.
        backend.serve("stores/order-gone");
        OrderDetPlatfromDetActivity order = follow(jump(55, "{\"consume_order_id\":81}"), OrderDetPlatfromDetActivity.class);
        backend.settle();
        tap(order.findViewById(R.id.orderDetPlaformPhone));
        tap(order.findViewById(R.id.orderDetPlaformGPS));

        assertNull(shadowOf(order).getNextStartedActivity());
    }

    @Test
    public void aWorkOrderIsPaid() {
        WorkOrderActivity work = follow(jump(56, "{\"record_id\":12}"), WorkOrderActivity.class);
        backend.settle();
        assertEquals("12", backend.last("/service_process_record/detail").params.get("record_id"));
        // An order waiting for payment shows the pay bar with 80 to pay.
        assertEquals(View.VISIBLE, work.findViewById(R.id.bottomPayLay).getVisibility());
        assertEquals("80", text(work, R.id.storeDelPrice));
        tap(work.findViewById(R.id.storeDelBuy));
        Intent pay = shadowOf(work).getNextStartedActivity();
        assertEquals(PayCenterActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("{\"record_id\":12}", pay.getStringExtra("params$$"));

        follow(jump(57, "{\"record_id\":12}"), WorkOrderPayOkActivity.class);
        // Idling the main looper lets the paid page's queued work run before the older work order
        // screen is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(work.isFinishing());
    }
}
