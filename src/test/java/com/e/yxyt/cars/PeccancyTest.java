package com.e.yxyt.cars;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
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

/**
 * I8: rental violations and damage claims (JumpTools 90009): a violation opens its detail, a damage
 * claim opens its detail and is paid at the cash desk; the free-time list opens from the rental hub
 * (JumpTools 90024).
 */
@RunWith(RobolectricTestRunner.class)
public class PeccancyTest {

    @Rule
    public final SignedIn user = new SignedIn();

    @Rule
    public final Backend backend = new Backend("cars/peccancy");

    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void opensAViolationAndPaysAClaim() {
        PeccancyListActivity screen = Jump.open(PeccancyListActivity.class, Jump.jump(90009, "{}"));
        backend.settle();
        assertEquals("-1", backend.last("/car/violation/list").params.get("status"));
        ListView list = screen.findViewById(R.id.tripList);
        assertEquals(2, list.getAdapter().getCount());

        row(list, 0).findViewById(R.id.convertLayout).performClick();
        PeccancyPayActivity violation = Jump.open(PeccancyPayActivity.class, shadowOf(screen).getNextStartedActivity());
        backend.settle();
        assertEquals("21", backend.last("/car/violation/info").params.get("violation_id"));
        assertEquals("扣3分 罚款200元", ((TextView) violation.findViewById(R.id.peccancyPayDis)).getText().toString());

        row(list, 1).findViewById(R.id.convertLayout).performClick();
        PeccancyNoPayActivity claim = Jump.open(PeccancyNoPayActivity.class, shadowOf(screen).getNextStartedActivity());
        backend.settle();
        assertEquals("22", backend.last("/car/violation/claim/info").params.get("violation_id"));
        assertEquals("左前门刮擦", ((TextView) claim.findViewById(R.id.noPayPeccDescribe)).getText().toString());
        claim.findViewById(R.id.orderLookOkPrice).performClick();
        Intent pay = shadowOf(claim).getNextStartedActivity();
        assertEquals(PayCenterActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("{\"claimId\":31}", pay.getStringExtra("params$$"));
    }

    @Test
    public void listsTheFreeTime() {
        VehicleUseActivity hub = Jump.open(VehicleUseActivity.class, Jump.jump(90024, "{}"));
        hub.findViewById(R.id.vehicleTimeMain).performClick();
        CarTimesListActivity times = Jump.open(CarTimesListActivity.class, shadowOf(hub).getNextStartedActivity());
        backend.settle();
        ListView list = times.findViewById(R.id.tripList);
        assertEquals("+2小时", ((TextView) row(list, 0).findViewById(R.id.carTimesDuration)).getText().toString());
    }
}
