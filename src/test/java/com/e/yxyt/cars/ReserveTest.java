/*
 * Walks one reservation from the price-plan screen to the trip's cost screen, against the backend
 * answers loaded from "cars/reserve", with the user signed in by the SignedIn rule. Each screen is
 * built from the intent the previous screen started, so every screen receives the extras that the
 * code itself passed. Each request assertion reads the backend only after it has been settled, so
 * the request checked is the one sent by the step just before it. The order id 88 is followed from
 * the begin request to the extra handed to the cost screen.
 */
package com.e.yxyt.cars;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.ui.card.CarParkingListEntity;
import com.e.yxyt.ui.card.bespeak.BespeakCarActivity;
import com.e.yxyt.ui.card.charging.SelectChargingActivity;
import com.e.yxyt.ui.card.cost.CostActivity;
import com.e.yxyt.ui.card.pic.PicLoadActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;

import stubs.backend.Backend;

/**
 * The car chosen on the rental map is reserved with a price plan (the VIP time plan is
 * preselected), the reservation finds the car, and the car is unlocked on the photo screen, which
 * starts the trip.
 */
@RunWith(RobolectricTestRunner.class)
public class ReserveTest {

    @Rule
    public final SignedIn user = new SignedIn();

    @Rule
    public final Backend backend = new Backend("cars/reserve");

    @Test
    public void reservesUnlocksAndStartsTheTrip() {
        // The car is filled by hand with the fields that the order request and the later screens
        // read; its car_id "C9" is what the order request must carry.
        CarParkingListEntity car = new CarParkingListEntity();
        car.setBranchId(7);
        car.setCar_id("C9");
        car.setCar_model_id(3);
        car.setCar_number("川A12345");
        // as the rental map starts it (CardViewFragment.successDepositIsCan)
        Intent charging = new Intent().setClassName("com.e.yxyt", SelectChargingActivity.class.getName())
                .putExtra("cityId", 5).putExtra("parkingEntity", car);
        SelectChargingActivity plans = Jump.open(SelectChargingActivity.class, charging);
        backend.settle();
        // label_id 1 on the plan list shows that the list was asked for with the preselected label
        // before anything was tapped.
        assertEquals("1", backend.last("/car/price/list3").params.get("label_id"));
        assertEquals("不计免赔 10元/次", ((TextView) plans.findViewById(R.id.selectCharMsgName)).getText().toString());
        // No plan is tapped before confirming, so price_id 12 and bill_type 2 in the order request
        // can only come from the preselected plan.
        Jump.tap(plans.findViewById(R.id.selectCharDe));
        backend.settle();
        Map<String, String> order = backend.last("/car/order/add").params;
        assertEquals("C9", order.get("car_id"));
        assertEquals("12", order.get("price_id"));
        assertEquals("2", order.get("bill_type"));

        // The reservation screen is built from the intent the plan screen started, not from a
        // hand-made intent, so a missing or renamed extra would show up here.
        BespeakCarActivity reserved = Jump.open(BespeakCarActivity.class, shadowOf(plans).getNextStartedActivity());
        backend.settle();
        assertEquals("天府广场网点", ((TextView) reserved.findViewById(R.id.bespeakCarAddr)).getText().toString());
        // The find-car button sends the hardware command path with cmd "findCar"; the same path is
        // checked again in other flows with other parameters.
        Jump.tap(reserved.findViewById(R.id.bespeakCarX));
        backend.settle();
        assertEquals("findCar", backend.last("/car/hardware/cmd").params.get("cmd"));
        Jump.tap(reserved.findViewById(R.id.selectStartCar));

        PicLoadActivity photos = Jump.open(PicLoadActivity.class, shadowOf(reserved).getNextStartedActivity());
        Jump.tap(photos.findViewById(R.id.upImgOpenCar));
        backend.settle();
        assertEquals("88", backend.last("/car/order/begin").params.get("orderId"));
        // The main looper is moved on two seconds before the started intent is read; the cost
        // screen is only found as the next started activity after this wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent trip = shadowOf(photos).getNextStartedActivity();
        assertEquals(CostActivity.class.getName(), trip.getComponent().getClassName());
        // The order id reaches the cost screen as a String extra, so getStringExtra is used here
        // and not getIntExtra.
        assertEquals("88", trip.getStringExtra("orderId"));
    }
}
