/*
 * Drives the platform store and service screens in Robolectric against canned backend answers.
 * Each test opens a screen through jump and follow, lets the backend answer with settle, then
 * reads views, toasts, dialogs and started intents. A test that needs other answers swaps its
 * fixture set in with serve before the screen opens. Purchases are checked at the pay centre
 * intent's params$$ JSON, where should_payment is the shown yuan amount times 100: ￥85 is 8500 and
 * ￥100.0 is 10000.
 */
package com.e.yxyt.ui.v3.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.paycenter.PayCenterActivity;
import com.e.yxyt.ui.v3.platform.servicedet.StoreServiceDetailActivity;
import com.e.yxyt.ui.v3.platform.store.StoreDetailsPlatformActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;

import static com.e.yxyt.ui.StoreScreens.follow;
import static com.e.yxyt.ui.StoreScreens.jump;
import static com.e.yxyt.ui.StoreScreens.tap;
import static com.e.yxyt.ui.StoreScreens.text;
import static com.e.yxyt.ui.StoreScreens.withText;

/**
 * A store page (JumpTools 51) shows the store and its services under their group; a service
 * opens its page.
 * A service page (JumpTools 52) is bought: the sheet starts at the member price, a coupon
 * takes its amount off, and the pay centre gets the price and the coupon.
 * A store that could not be loaded answers its phone and map icons with a notice; a service with
 * neither original nor member price is bought at its payable amount.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreServicesTest {

    /**
     * Gives each test a stub backend that starts from the stores/platform fixtures; last(path)
     * returns the latest request to that path, or null when none was made.
     */
    @Rule
    public final Backend backend = new Backend("stores/platform");

    /**
     * Returns the view's y offset in its window, taken from the second slot of
     * getLocationInWindow; a smaller value means higher on screen.
     */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void aStorePageListsItsServices() {
        StoreDetailsPlatformActivity store = follow(jump(51, "{\"shop_id\":3}"), StoreDetailsPlatformActivity.class);
        backend.settle();
        assertEquals("3", backend.last("/platform/shop/detail").params.get("shop_id"));
        assertEquals("城南店", ((TextView) store.findViewById(R.id.storeDelName)).getText().toString());
        // Runs what is still queued on the main looper, so views posted after the response are in
        // place before they are searched.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        View services = store.findViewById(R.id.verticalRecyclerView);
        View service = withText(services, "精洗");
        // The row with 洗车 lies above the row with 精洗, which is how the test checks that the
        // service sits under its group.
        assertTrue(top(withText(services, "洗车")) < top(service));
        // The tap goes to the text's parent view rather than the text itself.
        tap((View) service.getParent());
        StoreServiceDetailActivity detail = follow(store, StoreServiceDetailActivity.class);
        // params$$ holds the jump parameters as JSON, the same string the next test passes to jump
        // 52.
        assertEquals("{\"shop_id\":3,\"service_id\":5}", detail.getIntent().getStringExtra("params$$"));
    }

    @Test
    public void aServiceIsBoughtWithACoupon() throws Exception {
        StoreServiceDetailActivity detail = follow(jump(52, "{\"shop_id\":3,\"service_id\":5}"), StoreServiceDetailActivity.class);
        backend.settle();
        tap(detail.findViewById(R.id.storeDelBuy));
        // The second settle lets the coupon answer arrive before the sheet is read.
        backend.settle();

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("￥80.0", text(sheet, R.id.buyBottomCouponSJPrice));
        assertEquals("-￥20.0", text(sheet, R.id.buyBottomCouponYHPrice));
        AdapterView<?> coupons = sheet.findViewById(R.id.buyBottomCouponList);
        // Picking the first coupon changes the sheet's price line from ￥80.0 to ￥85, the amount
        // that is later paid.
        tap(coupons, 0);
        assertEquals("￥85", text(sheet, R.id.buyBottomCouponSJPrice));
        // This layout acts as the sheet's pay button, and the tap starts the pay centre from the
        // service page.
        tap(sheet.findViewById(R.id.buyBottomCouponRelativeLayout));

        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(PayCenterActivity.class.getName(), pay.getComponent().getClassName());
        JSONObject params = new JSONObject(pay.getStringExtra("params$$"));
        assertEquals(8500, params.getInt("should_payment"));
        // coupon_id 41 is the coupon picked at row 0.
        assertEquals(41, params.getInt("coupon_id"));
    }

    @Test
    public void aServiceThatDidNotLoadIsNotBought() {
        // Served before the screen opens, so that its very first load fails.
        backend.serve("stores/platform-gone");
        StoreServiceDetailActivity detail = follow(jump(52, "{\"shop_id\":3,\"service_id\":5}"), StoreServiceDetailActivity.class);
        backend.settle();
        tap(detail.findViewById(R.id.storeDelPhone));
        // Neither tap may start a screen, and buy must not go on to ask for coupons.
        tap(detail.findViewById(R.id.storeDelBuy));
        backend.settle();

        assertNull(backend.last("/service/coupon/list"));
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void aStoreThatFailedToLoadAnswersItsIcons() {
        backend.serve("stores/platform-gone");
        StoreDetailsPlatformActivity store = follow(jump(51, "{\"shop_id\":3}"), StoreDetailsPlatformActivity.class);
        backend.settle();
        tap(store.findViewById(R.id.storeDelPhone));
        assertEquals("获取联系电话失败！", ShadowToast.getTextOfLatestToast());
        tap(store.findViewById(R.id.storeDelGPS));
        assertEquals("经纬度错误，无法导航！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aServiceWithoutListedPricesIsBoughtAtItsPayableAmount() throws Exception {
        backend.serve("stores/platform-noprice", "stores/platform");
        StoreDetailsPlatformActivity store = follow(jump(51, "{\"shop_id\":3}"), StoreDetailsPlatformActivity.class);
        backend.settle();
        // Here buy is tapped on the store's own service row, not on a service page.
        tap(withText(store.findViewById(R.id.verticalRecyclerView), "购买"));
        backend.settle();

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("￥100.0", text(sheet, R.id.buyBottomCouponSJPrice));
        tap(sheet.findViewById(R.id.buyBottomCouponRelativeLayout));
        // The pay centre is started from the store page itself.
        Intent pay = shadowOf(store).getNextStartedActivity();
        assertEquals(PayCenterActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(10000, new JSONObject(pay.getStringExtra("params$$")).getInt("should_payment"));
    }
}
