/*
 * Covers the my-coupon list, its filter, the expired list and paging against the wallet coupon
 * documents. openMine opens the list, which asks for time_type 1. Each test then clicks rows,
 * filter labels or the log title, or pulls the list. It then reads the last list request to see
 * which page, filter and time type were sent. A refresh from the coupon-nojump documents and an
 * unanswered load-more show what a coupon without a detail and a failed page lead to.
 */
package com.e.yxyt.ui.v3.minecoupon;

import static com.e.yxyt.ui.StoreScreens.pull;
import static com.e.yxyt.wallet.Screens.click;
import static com.e.yxyt.wallet.Screens.follow;
import static com.e.yxyt.wallet.Screens.jump;
import static com.e.yxyt.wallet.Screens.row;
import static com.e.yxyt.wallet.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.ui.mine.carservice.card.MallCardDetailActivity;
import com.e.yxyt.ui.mycoupon.details.CouponDetailsActivity;
import com.e.yxyt.wallet.Screens;
import com.e.yxyt.widget.LabelsView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.Backend;

/**
 * My coupons are listed and opened (a mall coupon in its own detail screen, closed by its back
 * button); the filter reloads the list from its first page, and the expired list shows its coupons
 * greyed and not to be opened.
 */
@RunWith(RobolectricTestRunner.class)
public class MineCouponListActivityTest {

    @Rule
    public final Backend backend = new Backend("wallet/coupon");

    @Before
    public void setUp() {
        Screens.login();
    }

    private MineCouponListActivity openMine() {
        return jump(80015, "{}", MineCouponListActivity.class, backend);
    }

    @Test
    public void listsMyCouponsAndOpensOne() {
        MineCouponListActivity mine = openMine();
        assertEquals("1", backend.last("/user/coupon/list").params.get("time_type"));
        // Clicks go to the inner coupon view of the row, not to the row.
        View coupon = row((RecyclerView) mine.findViewById(R.id.recyclerView), 0).findViewById(R.id.item_coupons_view);
        assertEquals("洗车代金券", text(coupon, R.id.couponV3Name));
        click(coupon);
        CouponDetailsActivity detail = follow(mine, CouponDetailsActivity.class, backend);
        // An ordinary coupon opens the coupon details screen, which asks with coupon_id 41.
        assertEquals("41", backend.last("/user/coupon/detail").params.get("coupon_id"));
        assertEquals("限本人使用", text(detail, R.id.couponDetailsExplain));

        click(row((RecyclerView) mine.findViewById(R.id.recyclerView), 1).findViewById(R.id.item_coupons_view));
        MallCardDetailActivity mall = follow(mine, MallCardDetailActivity.class, backend);
        // Row 1 is a mall coupon and opens its own detail screen, which asks with the coupon's
        // jump params.
        assertEquals("{\"id\":42}", backend.last("/coupons/detail").params.get("item_jump_params$$"));
        assertEquals("优惠券详情", text(mall, R.id.layout_title));
        assertEquals("满50减10", text(mall, R.id.couponDetailsActivityMJY));
        click(mall, R.id.layout_back);
        // The back button finishes the mall detail screen.
        assertTrue(mall.isFinishing());
    }

    @Test
    public void theFilterReloadsFromTheFirstPageAndExpiredCouponsStayShut() {
        MineCouponListActivity mine = openMine();
        mine.onLoadMore(null);
        backend.settle();
        // Calling onLoadMore directly asks for page 2, and a null argument is enough for that.
        assertEquals("2", backend.last("/user/coupon/list").params.get("page"));
        click(mine, R.id.ll_filter_by_type);
        click(((LabelsView) mine.findViewById(R.id.lv_coupone_filter_list)).getChildAt(3));
        backend.settle();
        assertEquals("3", backend.last("/user/coupon/list").params.get("from_type"));
        // Child 3 of the labels, the fourth one, sends from_type 3 and resets paging to page 1
        // after page 2 had been loaded.
        assertEquals("1", backend.last("/user/coupon/list").params.get("page"));

        click(mine, R.id.titleGiveLog);
        OverdueCouponActivity expired = follow(mine, OverdueCouponActivity.class, backend);
        // The expired list asks with time_type 100 instead of 1.
        assertEquals("100", backend.last("/user/coupon/list").params.get("time_type"));
        View coupon = row((RecyclerView) expired.findViewById(R.id.recyclerView), 0).findViewById(R.id.item_coupons_view);
        // Expired names are drawn in grey_300.
        assertEquals(expired.getResources().getColor(R.color.grey_300), ((TextView) coupon.findViewById(R.id.couponV3Name)).getCurrentTextColor());
        click(coupon);
        // Clicking an expired coupon starts no activity.
        assertNull(shadowOf(expired).getNextStartedActivity());
    }

    @Test
    public void aCouponWithoutADetailOpensNothingAfterARefresh() {
        MineCouponListActivity mine = openMine();
        RecyclerView coupons = mine.findViewById(R.id.recyclerView);
        backend.serve("wallet/coupon-nojump", "wallet/coupon");
        // Pulling down refreshes the list from the coupon-nojump documents.
        pull(coupons, 400);
        backend.settle();
        View coupon = row(coupons, 0).findViewById(R.id.item_coupons_view);
        assertEquals("到店洗车券", text(coupon, R.id.couponV3Name));
        click(coupon);
        // This coupon opens nothing when clicked, so no activity is started.
        assertNull(shadowOf(mine).getNextStartedActivity());
    }

    @Test
    public void aLoadMorePageThatFailedIsAskedForAgain() {
        MineCouponListActivity mine = openMine();
        View coupons = mine.findViewById(R.id.recyclerView);
        backend.serve(); // the next page is not answered
        // A negative distance pulls the list up to load the next page, and that request goes
        // unanswered.
        pull(coupons, -400);
        backend.settle();
        backend.serve("wallet/coupon");
        pull(coupons, -400);
        backend.settle();
        assertEquals(200, backend.last("/user/coupon/list").status);
        // The retry is answered and asks for page 2 again, not page 3, so a failed page is not
        // skipped.
        assertEquals("2", backend.last("/user/coupon/list").params.get("page"));
    }
}
