/*
 * Opens the card list screen with the mycard and coupon fixtures served, taps the first list row,
 * and checks two things: that the detail screen started from it asks the backend for that coupon,
 * and that it shows the coupon text.
 */
package com.e.yxyt.ui.mine.carservice.card;

import static com.e.yxyt.wallet.Screens.click;
import static com.e.yxyt.wallet.Screens.follow;
import static com.e.yxyt.wallet.Screens.open;
import static com.e.yxyt.wallet.Screens.row;
import static com.e.yxyt.wallet.Screens.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.e.yxyt.R;
import com.e.yxyt.wallet.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.Backend;

/**
 * My cards and coupons list the unused ones; a tapped coupon opens its details.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCardServiceActivityTest {

    @Rule
    public final Backend backend = new Backend("wallet/mycard", "wallet/coupon");

    @Before
    public void setUp() {
        Screens.login();
    }

    @Test
    public void aTappedCouponOpensItsDetails() {
        MyCardServiceActivity cards = open(MyCardServiceActivity.class,
                new Intent(RuntimeEnvironment.application, MyCardServiceActivity.class), backend);
        click(row((RecyclerView) cards.findViewById(R.id.fragment_base_list_recycleview), 0));
        MallCardDetailActivity detail = follow(cards, MallCardDetailActivity.class, backend);
        // The first row's jump parameters travel as a JSON string under item_jump_params$$ on the
        // detail request, and they are compared as exact text, so key order and spacing matter.
        assertEquals("{\"id\":42}", backend.last("/coupons/detail").params.get("item_jump_params$$"));
        assertEquals("满50减10", text(detail, R.id.couponDetailsActivityMJY));
    }
}
