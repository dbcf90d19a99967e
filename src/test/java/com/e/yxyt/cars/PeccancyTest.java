/*
 * Both tests start at the rental hub through JumpTools type 90024 and reach the lists by tapping
 * its entries, opening each next screen from the Intent the previous one started. The violation
 * list holds two rows in this data, and each row's convertLayout opens a different detail screen.
 * Requests are answered only on backend.settle().
 */
package com.e.yxyt.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.ui.card.cartimes.CarTimesListActivity;
import com.e.yxyt.ui.card.peccancy.PeccancyListActivity;
import com.e.yxyt.ui.card.peccancy.nopay.PeccancyNoPayActivity;
import com.e.yxyt.ui.card.peccancy.pay.PeccancyPayActivity;
import com.e.yxyt.ui.v3.paycenter.PayCenterActivity;
import com.e.yxyt.ui.v3.platform.vehicleuse.VehicleUseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.Backend;
import stubs.host.Screen;

/**
 * Rental violations and damage claims, opened from the rental hub (JumpTools 90024): a violation
 * opens its detail, a damage claim opens its detail and is paid at the cash desk; the free-time list
 * opens from the hub, which shows the free time left.
 */
@RunWith(RobolectricTestRunner.class)
public class PeccancyTest {

    @Rule
    public final SignedIn user = new SignedIn();

    @Rule
    public final Backend backend = new Backend("cars/peccancy");

    @Test
    public void opensAViolationAndPaysAClaim() {
        VehicleUseActivity hub = Jump.open(VehicleUseActivity.class, Jump.jump(90024, "{}"));
        // The entry is tapped without settling the hub, so it works before any hub data arrives.
        Jump.tap(hub.findViewById(R.id.vehicleViolation));
        PeccancyListActivity screen = Jump.open(PeccancyListActivity.class, shadowOf(hub).getNextStartedActivity());
        backend.settle();
        // The list is asked for with status "-1".
        assertEquals("-1", backend.last("/car/violation/list").params.get("status"));
        ListView list = screen.findViewById(R.id.tripList);
        assertEquals(2, list.getAdapter().getCount());

        // Row 0 opens the violation detail, which asks for violation_id 21.
        Jump.tap(Jump.row(list, 0).findViewById(R.id.convertLayout));
        PeccancyPayActivity violation = Jump.open(PeccancyPayActivity.class, shadowOf(screen).getNextStartedActivity());
        backend.settle();
        assertEquals("21", backend.last("/car/violation/info").params.get("violation_id"));
        assertEquals("扣3分 罚款200元", ((TextView) violation.findViewById(R.id.peccancyPayDis)).getText().toString());

        // Row 1 opens the claim detail instead, asking for violation_id 22 at a different
        // endpoint.
        Jump.tap(Jump.row(list, 1).findViewById(R.id.convertLayout));
        PeccancyNoPayActivity claim = Jump.open(PeccancyNoPayActivity.class, shadowOf(screen).getNextStartedActivity());
        backend.settle();
        assertEquals("22", backend.last("/car/violation/claim/info").params.get("violation_id"));
        assertEquals("左前门刮擦", ((TextView) claim.findViewById(R.id.noPayPeccDescribe)).getText().toString());
        // The pay button starts the cash desk with params$$ JSON holding the claim id, 31, which
        // differs from the row's violation id.
        Jump.tap(claim.findViewById(R.id.orderLookOkPrice));
        Intent pay = shadowOf(claim).getNextStartedActivity();
        assertEquals(PayCenterActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("{\"claimId\":31}", pay.getStringExtra("params$$"));
    }

    @Test
    public void listsTheFreeTime() {
        VehicleUseActivity hub = Jump.open(VehicleUseActivity.class, Jump.jump(90024, "{}"));
        backend.settle();
        // The free time left is shown only after the hub's request is settled.
        assertTrue(Screen.texts(hub).contains("3小时20分"));
        Jump.tap(hub.findViewById(R.id.vehicleTimeMain));
        CarTimesListActivity times = Jump.open(CarTimesListActivity.class, shadowOf(hub).getNextStartedActivity());
        backend.settle();
        ListView list = times.findViewById(R.id.tripList);
        // Row 0 of the free-time list shows the duration that row added.
        assertEquals("+2小时", ((TextView) Jump.row(list, 0).findViewById(R.id.carTimesDuration)).getText().toString());
    }
}
