/*
 * Builds each check-out screen by hand from the intent the previous screen started, which is
 * captured with shadowOf(...).getNextStartedActivity. Each step asserts both what the screen shows
 * and the parameters of the request it sent. The first test runs the whole path from the order to
 * the paid screen. The other two switch to the mall/checkout-new fixtures, whose order has no
 * receiver: one does so before the first load, the other after the screen has shown a receiver and
 * returns through a restart. Both check that submitting is refused before any prepayment request
 * goes out.
 */
package com.e.yxyt.ui.mall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.ui.jump.JumpTools;
import com.e.yxyt.ui.mall.balance.MallBalanceActivity;
import com.e.yxyt.ui.mall.pay.MallPayOkActivity;
import com.e.yxyt.ui.mall.selectaddr.SelectAddrActivity;
import com.e.yxyt.ui.mian.MainActivity;
import com.e.yxyt.ui.v3.paycenter.PayCenterActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubs.backend.Backend;
import stubs.backend.BackendServer;

/**
 * Check-out of order 55 as the cart's settle opens it (extra "orderId"): the receiver and
 * amount to pay, a coupon picked from the coupon row, another address chosen for the order, then paid
 * from the balance in the pay centre, which shows the paid screen (JumpTools 3029) with its way back
 * to the main screen; an order without a receiver is not paid but leads to adding one. The screens
 * open on a phone's screen (360x640 dp, 720x1280 px).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CheckoutTest {

    @Rule
    public final Backend backend = new Backend("mall/checkout");

    @Test
    public void showsTheOrderChangesTheAddressAndPays() {
        // The int extra orderId is sent as id to /orders/info.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallBalanceActivity.class).putExtra("orderId", 55);
        MallBalanceActivity screen = Robolectric.buildActivity(MallBalanceActivity.class, intent).setup().get();
        backend.settle();
        assertEquals("55", backend.last("/orders/info").params.get("id"));
        // This is the amount before any coupon.
        assertEquals("￥88.50", text(screen, R.id.takeDeliveryPrice));
        assertEquals("收货人：张三", text(screen, R.id.takeDeliveryName));

        // Tapping the coupon row asks for this order's coupons with order_id 55 and lists them in
        // a dialog.
        MallTestSupport.clickText(screen, "优惠券");
        backend.settle();
        assertEquals("55", backend.last("/user/coupons/list2").params.get("order_id"));
        RecyclerView coupons = ShadowDialog.getLatestDialog().findViewById(R.id.mallBalanceCouponList);
        MallTestSupport.tap(coupons.findViewHolderForAdapterPosition(0).itemView);
        backend.settle();
        // Choosing the first coupon sends its id 8 as JSON in item_jump_params$$.
        assertEquals("{\"coupon_id\":8}", backend.last("/orders/coupon/update").params.get("item_jump_params$$"));
        assertEquals("满50减5", text(screen, R.id.takeDeliveryCouponName));
        // 88.50 - 5 = 83.50 once the 满50减5 coupon is applied.
        assertEquals("￥83.50", text(screen, R.id.takeDeliveryPrice));

        MallTestSupport.clickText(screen, "修改");
        Intent choose = shadowOf(screen).getNextStartedActivity();
        // The address picker is built from the intent that 修改 started, just as the system would
        // build it.
        SelectAddrActivity addresses = Robolectric.buildActivity(SelectAddrActivity.class, choose).setup().get();
        backend.settle();
        ListView list = addresses.findViewById(R.id.selectAddrList);
        // Row 1, the second address, is applied to order 55 with type 2, community 12 and receiver
        // 李四.
        MallTestSupport.tapRow(list, 1);
        backend.settle();
        BackendServer.Request update = backend.last("/orders/address/update");
        assertEquals("55", update.params.get("id"));
        assertEquals("2", update.params.get("type"));
        assertEquals("12", update.params.get("community_id"));
        assertEquals("李四", update.params.get("name"));

        MallTestSupport.clickText(screen, "提交订单");
        backend.settle();
        assertEquals("55", backend.last("/orders/prepayment").params.get("id"));
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(PayCenterActivity.class.getName(), pay.getComponent().getClassName());
        // The pay centre gets the order as JSON in the params$$ extra.
        assertEquals("{\"order_id\":55}", pay.getStringExtra("params$$"));

        // JumpTools is built once per process; each test is a new program
        ReflectionHelpers.setStaticField(JumpTools.class, "singleton", null);
        PayCenterActivity cashier = Robolectric.buildActivity(PayCenterActivity.class, pay).setup().get();
        backend.settle();
        // The pay button asks for confirmation; authOk in the dialog goes ahead.
        MallTestSupport.tap(cashier.findViewById(R.id.tv_btn_pay));
        MallTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.authOk));
        backend.settle();
        // A balance payment sends the order and the way together as JSON.
        assertEquals("{\"order_id\":55,\"way\":\"balance\"}", backend.last("/payment/pay").params.get("params$$"));
        Intent paid = shadowOf(cashier).getNextStartedActivity();
        assertEquals(MallPayOkActivity.class.getName(), paid.getComponent().getClassName());
        MallPayOkActivity done = Robolectric.buildActivity(MallPayOkActivity.class, paid).setup().get();
        backend.settle();
        assertEquals("支付完成", text(done, R.id.layout_title));
        MallTestSupport.clickText(done, "返回首页");
        // 返回首页 on the paid screen starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anOrderWithoutAReceiverAsksForOneFirst() {
        // Served before the screen is built, so its first load returns the order without a
        // receiver.
        backend.serve("mall/checkout-new", "mall/checkout");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallBalanceActivity.class).putExtra("orderId", 56);
        MallBalanceActivity screen = Robolectric.buildActivity(MallBalanceActivity.class, intent).setup().get();
        backend.settle();
        MallTestSupport.clickText(screen, "提交订单");
        // Submitting is refused with a toast before anything is sent.
        assertEquals("请填写收货信息", ShadowToast.getTextOfLatestToast());
        backend.settle();
        // Settling afterwards shows that no prepayment request was made.
        assertEquals(null, backend.last("/orders/prepayment"));

        MallTestSupport.clickText(screen, "添加收货地址");
        Intent choose = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectAddrActivity.class.getName(), choose.getComponent().getClassName());
        // The picker is opened with the same order id, 56.
        assertEquals(56, choose.getIntExtra("orderId", 0));
    }

    @Test
    public void aReceiverRemovedMeanwhileIsAskedForAgain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallBalanceActivity.class).putExtra("orderId", 55);
        // The controller is kept so the screen can be taken through stop and restart below.
        ActivityController<MallBalanceActivity> controller = Robolectric.buildActivity(MallBalanceActivity.class, intent).setup();
        MallBalanceActivity screen = controller.get();
        backend.settle();
        assertEquals("收货人：张三", text(screen, R.id.takeDeliveryName));

        // the user goes to the address book, removes the receiver and comes back
        MallTestSupport.clickText(screen, "修改");
        // Switched while the picker is open, so anything the screen asks for on coming back is
        // answered without a receiver.
        backend.serve("mall/checkout-new", "mall/checkout");
        // This is the lifecycle of returning from another activity; the test passes only if
        // resuming reloads the order instead of keeping 张三.
        controller.pause().stop().restart().resume();
        backend.settle();
        MallTestSupport.clickText(screen, "提交订单");
        assertEquals("请填写收货信息", ShadowToast.getTextOfLatestToast());
        backend.settle();
        assertEquals(null, backend.last("/orders/prepayment"));
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
