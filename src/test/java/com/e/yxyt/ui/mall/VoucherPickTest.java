/*
 * Opens the VIP voucher list screen without extras and checks that the first /vip/coupon/list
 * request asks for status 1, page 1. Adding to the cart with nothing picked only shows a toast.
 * Picking one voucher on its row, and later all of them, sends user_coupon_ids as a comma-ended
 * list and then opens the cart. The second test takes the answers away for one pull-to-refresh and
 * serves them again, expecting a third list request.
 */
package com.e.yxyt.ui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.e.yxyt.R;
import com.e.yxyt.ui.StoreScreens;
import com.e.yxyt.ui.mall.shoppingcar.MallShoppingCarActivity;
import com.e.yxyt.ui.v3.vip.vippickgoods.VipGiftVoucherListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;
import stubs.backend.BackendServer;

/**
 * The VIP goods vouchers as the mine tools open them, one picked on its row and then all
 * picked, and put into the cart, which then opens on those goods.
 */
@RunWith(RobolectricTestRunner.class)
public class VoucherPickTest {

    @Rule
    public final Backend backend = new Backend("mall/voucher");

    @Test
    public void picksAllVouchersIntoTheCart() {
        VipGiftVoucherListActivity screen = Robolectric.buildActivity(VipGiftVoucherListActivity.class).setup().get();
        backend.settle();
        BackendServer.Request list = backend.last("/vip/coupon/list");
        assertEquals("1", list.params.get("status"));
        assertEquals("1", list.params.get("page"));

        MallTestSupport.clickText(screen, "加入购物车");
        assertEquals("至少选择一个提货券", ShadowToast.getTextOfLatestToast());
        backend.settle();
        // assertNull shows that the empty selection sent no cart request, even after a settle.
        assertNull(backend.last("/product/coupon/carts/add"));

        RecyclerView vouchers = screen.findViewById(R.id.recycleview);
        // The row at adapter position 1 holds user coupon 12, so adding sends "12,".
        MallTestSupport.clickText(vouchers.findViewHolderForAdapterPosition(1).itemView, "选择");
        MallTestSupport.clickText(screen, "加入购物车");
        backend.settle();
        assertEquals("12,", backend.last("/product/coupon/carts/add").params.get("user_coupon_ids"));

        MallTestSupport.clickText(screen, "全选");
        MallTestSupport.settle(backend);
        MallTestSupport.clickText(screen, "加入购物车");
        backend.settle();
        // Select-all sends both ids in list order, each ended by a comma: "11,12,".
        assertEquals("11,12,", backend.last("/product/coupon/carts/add").params.get("user_coupon_ids"));
        Intent cart = shadowOf(screen).getNextStartedActivity();
        assertEquals(MallShoppingCarActivity.class.getName(), cart.getComponent().getClassName());
        assertEquals(3, cart.getIntExtra("type", 0));
        // The cart opens with type 3, and its ids extra is joined without a trailing comma, unlike
        // the request.
        assertEquals("5,6", cart.getStringExtra("ids"));
    }

    @Test
    public void aRefreshThatFailedCanBePulledAgain() {
        VipGiftVoucherListActivity screen = Robolectric.buildActivity(VipGiftVoucherListActivity.class).setup().get();
        backend.settle();
        RecyclerView vouchers = screen.findViewById(R.id.recycleview);
        // serve with no fixture sets leaves the next refresh without answers, so that refresh
        // fails.
        backend.serve();
        StoreScreens.pull(vouchers, 400);
        backend.settle();
        backend.serve("mall/voucher");
        // The second pull runs after the answers are served again.
        StoreScreens.pull(vouchers, 400);
        backend.settle();
        int lists = 0;
        for (BackendServer.Request r : backend.requests()) {
            // endsWith counts the list requests whatever prefix their path has.
            if (r.path.endsWith("/vip/coupon/list")) lists++;
        }
        // Three list requests are the first load, the failed refresh and the second pull, so a
        // failed refresh does not stop the list from being pulled again.
        assertEquals(3, lists);
    }
}
