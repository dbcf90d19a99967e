/*
 * Walks a shop purchase through the app's screens against canned replies from "stores/shop". Each
 * step follows the intent the previous screen started, settles the backend, and then checks the
 * shown texts and the request params. A price shown in yuan reaches the pay centre in cents, so
 * ￥80 becomes should_payment 8000. The other tests swap in the coupon and no-coupon reply folders.
 * They also recreate the shop screen to check that its grid and its coupon tab load again.
 */
package com.e.yxyt.ui.autoservice;

import static com.e.yxyt.ui.StoreScreens.follow;
import static com.e.yxyt.ui.StoreScreens.jump;
import static com.e.yxyt.ui.StoreScreens.tap;
import static com.e.yxyt.ui.StoreScreens.text;
import static com.e.yxyt.ui.StoreScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;

import com.e.yxyt.R;
import com.e.yxyt.ui.buy.BuyServiceActivity;
import com.e.yxyt.ui.buyok.BuyOkActivity;
import com.e.yxyt.ui.curing.CleanMaintenanceActivity;
import com.e.yxyt.ui.v3.paycenter.PayCenterActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import stubs.backend.Backend;
import stubs.backend.BackendServer;

/**
 * A shop (JumpTools 6) shows its service categories; a category lists its services, and a
 * service package is bought through the pay centre at its price; the receipt (JumpTools 33)
 * shows the order.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopPackageTest {

    @Rule
    public final Backend backend = new Backend("stores/shop");

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the grid's cells measured with real text
    public void aPackageIsBoughtAtAShop() throws Exception {
        // The shop_id goes in as a string here; the code-28 jump below passes a number.
        AutoTypeActivity shop = follow(jump(6, "{\"shop_id\":\"3\"}"), AutoTypeActivity.class);
        backend.settle();
        assertEquals("城南店", text(shop, R.id.autoTypeName));
        // The left tab shows the category grid, and the idle lets it lay out before its cells are
        // measured.
        tap(shop.findViewById(R.id.homeRadioL));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AdapterView<?> grid = shop.findViewById(R.id.aotuTypeGrid);
        // the grid gives a row its first cell's height: a cell showing its count (1张) must be no taller
        assertEquals(grid.getChildAt(0).getHeight(), grid.getChildAt(1).getHeight());
        // The first cell, whose category id the next request carries.
        tap(grid, 0);

        CleanMaintenanceActivity services = follow(shop, CleanMaintenanceActivity.class);
        backend.settle();
        // Category 2 comes from the first cell that was tapped.
        assertEquals("2", backend.last("/service/category/list").params.get("service_category_id"));
        // withText walks the list depth first, so this taps the first row's buy button.
        tap(withText(services.findViewById(R.id.cleanList), "购买"));

        BuyServiceActivity buy = follow(services, BuyServiceActivity.class);
        backend.settle();
        // The price texts are checked only after this tap.
        tap(buy.findViewById(R.id.buyServiceGoBuy));
        assertEquals("￥80", text(buy, R.id.buyBottomCouponSJPrice));
        // Exact strings: the deduction keeps one decimal place, and the price does not.
        assertEquals("-￥20.0", text(buy, R.id.buyBottomCouponYHPrice));
        assertEquals("立即购买", text(buy, R.id.buyBottomGotoBuy));
        tap(buy.findViewById(R.id.buyBottomCouponRelativeLayout));

        // The pay centre itself is not started here; the params$$ JSON in its intent is checked
        // instead.
        Intent pay = shadowOf(buy).getNextStartedActivity();
        assertEquals(PayCenterActivity.class.getName(), pay.getComponent().getClassName());
        JSONObject params = new JSONObject(pay.getStringExtra("params$$"));
        // ￥80 × 100 = 8000 cents.
        assertEquals(8000, params.getInt("should_payment"));
        assertEquals(8, params.getInt("from_jump_id"));

        // The receipt is opened on its own by jump 33 with order 88, not by paying.
        BuyOkActivity paid = follow(jump(33, "{\"consume_order_id\":88}"), BuyOkActivity.class);
        backend.settle();
        assertEquals("88", backend.last("/package/buy/success").params.get("consume_order_id"));
        // The order number shown on the receipt comes from the canned reply.
        assertEquals("P88", text(paid, R.id.buyOkGoodsId));
    }

    @Test
    public void aPreselectedCouponOfAnotherTypeLeavesThePriceToPay() throws Exception {
        // Replies from the coupon folder are served alongside those of the shop folder.
        backend.serve("stores/shop-coupon", "stores/shop");
        // Code 28 opens the service list directly, skipping the shop grid.
        CleanMaintenanceActivity services = follow(jump(28, "{\"shop_id\":3}"), CleanMaintenanceActivity.class);
        backend.settle();
        tap(withText(services.findViewById(R.id.cleanList), "购买"));

        BuyServiceActivity buy = follow(services, BuyServiceActivity.class);
        backend.settle();
        assertEquals("￥80", text(buy, R.id.buyBottomCouponSJPrice));
        tap(buy.findViewById(R.id.buyBottomCouponRelativeLayout));
        JSONObject params = new JSONObject(shadowOf(buy).getNextStartedActivity().getStringExtra("params$$"));
        // With a coupon of another type already chosen, the amount to pay stays 8000 cents.
        assertEquals(8000, params.getInt("should_payment"));
    }

    @Test
    public void withoutCouponsThePriceWithoutOneCanBeChosen() {
        backend.serve("stores/shop-nocoupon", "stores/shop");
        // Code 8 opens the buy screen directly with a shop and a service id.
        BuyServiceActivity buy = follow(jump(8, "{\"shop_id\":3,\"service_id\":5}"), BuyServiceActivity.class);
        backend.settle();
        tap(buy.findViewById(R.id.buyServiceGoBuy));
        // Tapping this choice still shows ￥80 when there are no coupons.
        tap(buy.findViewById(R.id.buyBottomImg));
        assertEquals("￥80", text(buy, R.id.buyBottomCouponSJPrice));
    }

    /**
     * Keeps the controller rather than the activity, so a test can recreate the screen and reach
     * the new instance through get().
     */
    private ActivityController<AutoTypeActivity> openShop() {
        Activity host = jump(6, "{\"shop_id\":\"3\"}");
        ActivityController<AutoTypeActivity> shop =
                Robolectric.buildActivity(AutoTypeActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        backend.settle();
        return shop;
    }

    @Test
    public void theShopShowsItsServicesAgainAfterTheScreenTurns() {
        ActivityController<AutoTypeActivity> shop = openShop();
        // Recreating stands for the screen turning; the settle lets the new instance's requests
        // finish.
        shop.recreate();
        backend.settle();
        // The second cell, at position 1, whose category is 4.
        tap((AdapterView<?>) shop.get().findViewById(R.id.aotuTypeGrid), 1);
        Intent services = shadowOf(shop.get()).getNextStartedActivity();
        // The jump passed "3" as a string, yet the intent carries the int 3.
        assertEquals(3, services.getIntExtra("shop_id", 0));
        assertEquals(4, services.getIntExtra("service_category_id", 0));
    }

    @Test
    public void theCouponTabAsksForTheShopsCouponsAfterTheScreenTurns() {
        ActivityController<AutoTypeActivity> shop = openShop();
        tap(shop.get().findViewById(R.id.homeRadioR));
        backend.settle();
        // The request count taken before recreating means only the recreated screen's requests are
        // scanned below.
        int before = backend.requests().size();
        shop.recreate();
        backend.settle();
        int asked = 0;
        for (BackendServer.Request r : backend.requests().subList(before, backend.requests().size())) {
            if (r.path.endsWith("/shop/detail/coupon2")) {
                assertEquals("3", r.params.get("shop_id"));
                asked++;
            }
        }
        // Any number of coupon requests above zero passes, so repeated requests are allowed.
        assertTrue(asked > 0);
    }
}
