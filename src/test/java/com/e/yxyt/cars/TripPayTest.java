/*
 * Pays an ended trip and browses the trip list, against the answers from "cars/pay". The payment
 * test opens the order screen, applies the first coupon from a dialog, and reads the JSON the
 * screen hands to the cash desk. The list tests open my trips, check and open the first data row,
 * and check that a page whose request failed is asked for again once the backend answers.
 */
package com.e.yxyt.cars;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.ui.StoreScreens;
import com.e.yxyt.ui.card.order.OrderActivity;
import com.e.yxyt.ui.card.trip.MyTripActivity;
import com.e.yxyt.ui.card.trip.success.MyTripSuccessActivity;
import com.e.yxyt.ui.v3.paycenter.PayCenterActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.Backend;

/**
 * An ended trip is paid (JumpTools 2005): a coupon is applied and the order goes to the cash
 * desk with the amount to pay; my trips (JumpTools 2011) list the finished trip, which opens its
 * detail.
 */
@RunWith(RobolectricTestRunner.class)
public class TripPayTest {

    @Rule
    public final SignedIn user = new SignedIn();

    @Rule
    public final Backend backend = new Backend("cars/pay");

    @Test
    public void appliesACouponAndGoesToTheCashDesk() throws Exception {
        // Order 88 at branch 7 goes in through the jump params; the status2 info request below
        // must carry that order id.
        OrderActivity order = Jump.open(OrderActivity.class, Jump.jump(2005, "{\"orderId\":\"88\",\"branchId\":\"7\"}"));
        backend.settle();
        assertEquals("88", backend.last("/car/order/status2/info").params.get("orderId"));
        // The coupon list is asked for by car model 3, which the screen takes from the order info
        // rather than from the jump params.
        assertEquals("3", backend.last("/coupon/list").params.get("car_model_id"));
        // The shown "25元" and the later price_fen 2500 are the same amount: 25 yuan × 100 = 2500
        // fen.
        assertEquals("25元", ((TextView) order.findViewById(R.id.orderPrice)).getText().toString());

        Jump.tap(order.findViewById(R.id.orderLookCounpRules));
        // The coupon list sits in a dialog, not in the activity's layout, so it is looked up
        // through the latest dialog.
        ListView coupons = ShadowDialog.getLatestDialog().findViewById(R.id.carOrderCouponList);
        // The first coupon is picked; its id, 41, must reach the use-coupon request.
        Jump.tap(coupons, 0);
        backend.settle();
        assertEquals("41", backend.last("/car/order/coupon/use").params.get("coupon_id"));

        Jump.tap(order.findViewById(R.id.orderLookOk));
        Intent pay = shadowOf(order).getNextStartedActivity();
        assertEquals(PayCenterActivity.class.getName(), pay.getComponent().getClassName());
        // The cash desk receives its arguments as one JSON string in the "params$$" extra, not as
        // separate extras.
        JSONObject params = new JSONObject(pay.getStringExtra("params$$"));
        assertEquals("88", params.getString("orderId"));
        assertEquals(2500, params.getInt("price_fen"));
    }

    @Test
    public void listsMyTripsAndOpensOne() {
        MyTripActivity trips = Jump.open(MyTripActivity.class, Jump.jump(2011, "{}"));
        backend.settle();
        ListView list = trips.findViewById(R.id.tripList);
        // Starting at the header count skips any header rows: with one header the first trip is at
        // position 1, and with none it is at 0.
        int row = list.getHeaderViewsCount();
        View item = Jump.row(list, row);
        assertEquals("已完成", ((TextView) item.findViewById(R.id.itemTripNameStat)).getText().toString());
        Jump.tap(item.findViewById(R.id.itemTripLay));
        // The detail screen is built from the intent the row tap started, so order 87 in its
        // request comes from the tapped row.
        MyTripSuccessActivity detail = Jump.open(MyTripSuccessActivity.class, shadowOf(trips).getNextStartedActivity());
        backend.settle();
        assertEquals("87", backend.last("/car/order/detail").params.get("orderId"));
        assertEquals("20元", ((TextView) detail.findViewById(R.id.costPrice)).getText().toString());
    }

    @Test
    public void aTripPageThatFailedIsAskedForAgain() {
        MyTripActivity trips = Jump.open(MyTripActivity.class, Jump.jump(2011, "{}"));
        backend.settle();
        View list = trips.findViewById(R.id.tripList);
        // serve() with no names leaves the backend without answers, so the page pulled next fails.
        backend.serve();
        // Pulling the list up by 400 pixels asks for the next page.
        StoreScreens.pull(list, -400);
        backend.settle();
        backend.serve("cars/pay");
        StoreScreens.pull(list, -400);
        backend.settle();
        // After the answers return, the second pull still asks for page 2, so the failed attempt
        // did not move the page counter on.
        assertEquals("2", backend.last("/car/order/list").params.get("page"));
    }
}
