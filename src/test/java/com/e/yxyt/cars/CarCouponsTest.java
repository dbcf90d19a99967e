/*
 * Opens the coupon list through a jump with empty JSON, then reads the first tab's request and
 * rows. It opens the first coupon's detail from the started intent and switches to the used tab to
 * read its row texts. The Jump and Screen helpers build screens from intents, tap rows and collect
 * the texts of a view.
 */
package com.e.yxyt.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.ui.card.carcoupon.CarCouponActivity;
import com.e.yxyt.ui.card.carcoupon.details.CarCouponDetailsActivity;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.Backend;
import stubs.host.Screen;

/**
 * My rental coupons (JumpTools 2009) are listed by state, unused first; a coupon opens its
 * detail.
 */
@RunWith(RobolectricTestRunner.class)
public class CarCouponsTest {

    @Rule
    public final SignedIn user = new SignedIn();

    @Rule
    public final Backend backend = new Backend("cars/coupons");

    @Test
    public void listsMyCouponsAndOpensOne() {
        CarCouponActivity coupons = Jump.open(CarCouponActivity.class, Jump.jump(2009, "{}"));
        backend.settle();
        // The list's first request asks for status 0, the tab shown first.
        assertEquals("0", backend.last("/user/coupon/list").params.get("status"));
        ListView list = coupons.findViewById(R.id.tripList);
        assertEquals(1, list.getAdapter().getCount());
        assertFalse("使用说明 is closed until asked for", Jump.row(list, 0).findViewById(R.id.itemAutoDicLookMsg).isShown());
        Jump.tap(list, 0);
        CarCouponDetailsActivity detail = Jump.open(CarCouponDetailsActivity.class, shadowOf(coupons).getNextStartedActivity());
        backend.settle();
        // The detail screen requests the tapped coupon by its id, 41 in the backend data.
        assertEquals("41", backend.last("/user/coupon/detail").params.get("id"));
        assertEquals("满20减5", ((TextView) detail.findViewById(R.id.couponDetailsActivityMJY)).getText().toString());
        assertEquals("2024-12-31", ((TextView) detail.findViewById(R.id.couponDetailsTime)).getText().toString());

        Jump.tap(coupons.findViewById(R.id.homePaidLogLay));
        backend.settle();
        assertEquals("1", backend.last("/user/coupon/list").params.get("status"));
        // Each page of framePager holds its own tripList, and the used tab is child 1. The lookup
        // goes through the pager because findViewById on the screen would return the first page's
        // list.
        ListView used = ((ViewGroup) coupons.findViewById(R.id.framePager)).getChildAt(1).findViewById(R.id.tripList);
        assertEquals("a used coupon shows each text once", Arrays.asList("满20减5租车券", "满20元可用", "2024-12-31", "×1", "使用说明"),
                Screen.texts(Jump.row(used, 0)));
    }
}
