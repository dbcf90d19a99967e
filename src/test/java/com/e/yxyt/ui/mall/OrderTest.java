/*
 * Reaches two order lists: MineOrderActivity through JumpTools route 80014 with status 0, and
 * MallOrderActivity2 built directly. Both are read through orderList, which takes the list from
 * the ViewPager's current page fragment. From the first list the tests open an order detail and
 * drive its buttons; from the second they press row buttons by their labels and inspect the
 * intents and requests those presses leave. pullUp drags a list past its end to load the next
 * page, so paging can be checked first against a fixture set that fails and then against one that
 * answers.
 */
package com.e.yxyt.ui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.ui.StoreScreens;
import com.e.yxyt.ui.mall.orderdetail.MallOrderDetailActivity;
import com.e.yxyt.ui.mall.orderlist.MallOrderActivity2;
import com.e.yxyt.ui.mine.carservice.refund.ApplyRefundActivity;
import com.e.yxyt.ui.v3.logistics.LogisticsInformationActivity;
import com.e.yxyt.ui.v3.mineorder.MineOrderActivity;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.Backend;
import stubs.host.Screen;

/**
 * My orders (JumpTools 80014) list the orders with their goods; order 55 opened from its
 * goods row (JumpTools 3018), its state buttons: cancel after the confirmation, confirm receipt
 * after the question, and its logistics. The five-tab order list (MallOrderActivity2) shows rows
 * without a header or a status colour, its logistics button asks for the courier without
 * dialling anyone, and its after-sales button offers the goods at their own prices each time.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    @Rule
    public final Backend backend = new Backend("mall/order");

    @Test
    public void theListOpensAnOrderWhoseButtonsCancelConfirmAndTrackIt() {
        MineOrderActivity orders = StoreScreens.follow(StoreScreens.jump(80014, "{\"status\":0}"), MineOrderActivity.class);
        backend.settle();
        ListView list = orderList(orders);
        // Two orders; the first shows NO55, waiting to be received, with its goods and total.
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(Screen.texts(orders).containsAll(Arrays.asList("NO55", "待收货", "洗车液", "￥88.50")));
        // Each order row holds its own goods ListView; tapping row 0 of that inner list opens the
        // order.
        MallTestSupport.tapRow((ListView) list.getChildAt(0).findViewById(R.id.itemMallOrderList), 0);
        MallOrderDetailActivity screen = StoreScreens.follow(orders, MallOrderDetailActivity.class);
        backend.settle();
        assertEquals("55", backend.last("/orders/detail").params.get("id"));
        android.view.View buttons = screen.findViewById(R.id.mall_order_detail_buttons);

        MallTestSupport.clickText(buttons, "取消订单");
        Dialog ask = ShadowDialog.getLatestDialog();
        MallTestSupport.tap(ask.findViewById(R.id.authOk));
        // The cancel request goes out only after authOk in the confirmation dialog.
        backend.settle();
        assertEquals("55", backend.last("/orders/cancel").params.get("id"));

        MallTestSupport.clickText(buttons, "确认收货");
        // The confirm-receipt question is answered by its 确定 button, found in the dialog's own
        // window.
        MallTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        backend.settle();
        assertEquals("55", backend.last("/orders/confirm").params.get("id"));

        MallTestSupport.clickText(buttons, "查看物流");
        Intent track = shadowOf(screen).getNextStartedActivity();
        assertEquals(LogisticsInformationActivity.class.getName(), track.getComponent().getClassName());
        // The logistics screen is built from the intent the button started, and it asks for order
        // 55's express info.
        LogisticsInformationActivity logistics = Robolectric.buildActivity(LogisticsInformationActivity.class, track).setup().get();
        backend.settle();
        assertEquals("55", backend.last("/orders/expresses/info2").params.get("id"));
        assertEquals("顺丰速运", ((TextView) logistics.findViewById(R.id.tv_logistics_company)).getText().toString());
        assertEquals("SF100", ((TextView) logistics.findViewById(R.id.tv_logistics_num)).getText().toString());
        assertEquals(2, ((RecyclerView) logistics.findViewById(R.id.rv_logistics)).getAdapter().getItemCount());
    }

    @Test
    public void aPageThatFailedToLoadIsAskedForAgain() {
        MineOrderActivity orders = StoreScreens.follow(StoreScreens.jump(80014, "{\"status\":0}"), MineOrderActivity.class);
        backend.settle();
        // Page 2 is requested under order-busy, which answers with a failure.
        backend.serve("mall/order-busy");
        pullUp(orderList(orders));
        assertEquals("2", backend.last("/user/order/list").params.get("page"));

        backend.serve("mall/order");
        pullUp(orderList(orders));
        // The retry asks for page 2 again rather than page 3, so the failed page was not counted
        // as loaded.
        assertEquals("2", backend.last("/user/order/list").params.get("page"));
    }

    @Test
    public void ordersWithoutAHeaderOrAStatusColourAreListed() {
        // Served before the screen is built, so its first load reads these rows.
        backend.serve("mall/order-bare");
        MallOrderActivity2 orders = Robolectric.buildActivity(MallOrderActivity2.class).setup().get();
        backend.settle();
        ListView list = orderList(orders);
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(Screen.texts(orders).containsAll(Arrays.asList("NO58", "已付款", "洗车液", "毛巾")));
    }

    @Test
    public void viewingTheLogisticsAsksForTheCourierAndDialsNobody() {
        MallOrderActivity2 orders = Robolectric.buildActivity(MallOrderActivity2.class).setup().get();
        backend.settle();
        MallTestSupport.clickText(orderList(orders).getChildAt(0), "查看物流");
        backend.settle();
        assertNotNull(backend.last("/orders/expresses/info"));
        // The express info is requested, yet no activity at all is started.
        assertNull(shadowOf(orders).getNextStartedActivity());
    }

    @Test
    public void askingAfterSalesTwiceOffersTheGoodsAtTheirOwnPrices() {
        MallOrderActivity2 orders = Robolectric.buildActivity(MallOrderActivity2.class).setup().get();
        backend.settle();
        MallTestSupport.clickText(orderList(orders).getChildAt(0), "申请售后");
        // The first press's intent is taken off the queue, so the intent inspected below comes
        // from the second press.
        shadowOf(orders).getNextStartedActivity();
        MallTestSupport.clickText(orderList(orders).getChildAt(0), "申请售后");
        Intent refund = shadowOf(orders).getNextStartedActivity();
        assertEquals(ApplyRefundActivity.class.getName(), refund.getComponent().getClassName());
        ApplyRefundActivity form = Robolectric.buildActivity(ApplyRefundActivity.class, refund).setup().get();
        // The goods keep both of their own prices on the second press too.
        assertEquals("￥80.00", StoreScreens.text(form, R.id.itemShopCarPrice));
        assertEquals("￥100.00", StoreScreens.text(form, R.id.itemShopCarNoPrice));
    }

    /** Scrolls the list to its end and pulls it up from there, as a finger does, then lets the load run. */
    private void pullUp(ListView list) {
        // Up to five drags while the list can still scroll down bring it to its end.
        for (int i = 0; i < 5 && list.canScrollVertically(1); i++) {
            StoreScreens.pull(list, -400);
        }
        // One more drag at the end is the pull-up that asks for the next page.
        StoreScreens.pull(list, -400);
        backend.settle();
    }

    /** The order list of the tab shown. */
    static ListView orderList(Activity orders) {
        ViewPager pages = orders.findViewById(R.id.my_order_viewpager);
        // The adapter returns the page fragment for the tab currently shown.
        Fragment page = (Fragment) pages.getAdapter().instantiateItem(pages, pages.getCurrentItem());
        // tripList is looked up inside that fragment's view, so the fragment's view must already
        // exist.
        return page.getView().findViewById(R.id.tripList);
    }
}
