/*
 * Opens the coupon offer screen by jump, claims coupons with a row button and the bottom button,
 * then follows a coupon into its detail and usable-goods screens, checking the parameters of each
 * backend request. Counting requests to /coupon/receive/list2 shows the offer being reloaded: one
 * load on opening, plus one after each claim. The login in setUp runs before each test.
 */
package com.e.yxyt.ui.v3.receivecoupon;

import static com.e.yxyt.wallet.Screens.click;
import static com.e.yxyt.wallet.Screens.follow;
import static com.e.yxyt.wallet.Screens.jump;
import static com.e.yxyt.wallet.Screens.row;
import static com.e.yxyt.wallet.Screens.tap;
import static com.e.yxyt.wallet.Screens.text;
import static com.e.yxyt.wallet.Screens.toast;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.receivecoupon.coupondetail.ReceiveCouponsDetailActivity;
import com.e.yxyt.ui.v3.receivecoupon.couponuse.ReceiveCouponUseActivity;
import com.e.yxyt.wallet.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.Backend;

/**
 * The coupons on offer (JumpTools 80012: the batch of coupon_ids) are claimed one by one or
 * all at once (each claim reloads the offer); one is opened with its rules and the goods it can
 * be used on.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiveCouponV3ActivityTest {

    /**
     * Each test starts from the wallet/receive fixtures.
     */
    @Rule
    public final Backend backend = new Backend("wallet/receive");

    @Before
    public void setUp() {
        Screens.login();
    }

    @Test
    public void claimsACouponAndThenAllOfThem() {
        ReceiveCouponV3Activity offer = jump(80012, "{\"coupon_ids\":\"51\",\"shop_id\":\"0\",\"title\":\"新人特权\"}",
                ReceiveCouponV3Activity.class, backend);
        // The coupon_ids string from the jump is sent as couponId.
        assertEquals("51", backend.last("/coupon/receive/list2").params.get("couponId"));
        assertEquals("每日10点开抢", text(offer, R.id.tv_coupon_time));
        assertEquals(View.VISIBLE, offer.findViewById(R.id.rl_bottom_receive_btn).getVisibility());

        View coupon = row((ListView) offer.findViewById(R.id.couponParment), 0);
        assertEquals("新人洗车券", text(coupon, R.id.couponV3Name));
        // A single claim sends the coupon id as params$$ JSON, and its success is shown as a
        // toast.
        click(coupon.findViewById(R.id.couponV3Goto));
        backend.settle();
        assertEquals("{\"id\":51}", backend.last("/coupon/receive").params.get("params$$"));
        assertEquals("领取成功！", toast());

        click(offer, R.id.tv_bottom_receive_btn);
        backend.settle();
        assertEquals("{\"all\":1}", backend.last("/coupon/receive2").params.get("params$$"));
        // Three list loads: one on opening, one after the single claim and one after the claim of
        // all.
        assertEquals(3, count("/coupon/receive/list2"));

        // A tap on the row itself, not on its claim button, opens the detail of coupon 51.
        tap((ListView) offer.findViewById(R.id.couponParment), 0);
        ReceiveCouponsDetailActivity detail = follow(offer, ReceiveCouponsDetailActivity.class, backend);
        assertEquals("51", backend.last("/coupon/detail").params.get("id"));
        // This button leads from the detail to the goods the coupon can be used on; none come
        // back, so the empty view shows.
        click(detail, R.id.activity_address_manager_add);
        ReceiveCouponUseActivity use = follow(detail, ReceiveCouponUseActivity.class, backend);
        assertEquals("51", backend.last("/coupon/products/list").params.get("id"));
        assertEquals(View.VISIBLE, use.findViewById(R.id.activity_address_manager_emptyview).getVisibility());
    }

    @Test
    public void aClaimReloadsTheCouponsOfTheShopItWasOpenedFor() {
        ReceiveCouponV3Activity offer = jump(80012, "{\"coupon_ids\":\"51\",\"shop_id\":\"7\"}",
                ReceiveCouponV3Activity.class, backend);
        click(row((ListView) offer.findViewById(R.id.couponParment), 0).findViewById(R.id.couponV3Goto));
        backend.settle();
        // Two loads, one on opening and one after the claim, and the reload keeps the shop_id 7
        // given to the jump.
        assertEquals(2, count("/coupon/receive/list2"));
        assertEquals("7", backend.last("/coupon/receive/list2").params.get("shop_id"));
    }

    /**
     * Counts recorded requests whose path ends with the given path, so an endpoint hit several
     * times is counted each time.
     */
    private int count(String path) {
        int n = 0;
        for (stubs.backend.BackendServer.Request r : backend.requests()) {
            if (r.path.endsWith(path)) n++;
        }
        return n;
    }
}
