package com.e.yxyt.ui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.orderlist.MallOrderActivity2;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.Backend;
import stubs.host.Screen;

/**
 * The five-tab mall order list (MallOrderActivity2): rows without a header or a status colour
 * still show, and the logistics button asks for the courier without dialling anyone.
 */
@RunWith(RobolectricTestRunner.class)
public class MallOrderListTest {

    @Rule
    public final Backend backend = new Backend("mall/order");

    @Test
    public void ordersWithoutAHeaderOrAStatusColourAreListed() {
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
        assertNull(shadowOf(orders).getNextStartedActivity());
    }

    /** The order list of the tab shown. */
    private static ListView orderList(MallOrderActivity2 orders) {
        ViewPager pages = orders.findViewById(R.id.my_order_viewpager);
        Fragment page = (Fragment) pages.getAdapter().instantiateItem(pages, pages.getCurrentItem());
        return page.getView().findViewById(R.id.tripList);
    }
}
