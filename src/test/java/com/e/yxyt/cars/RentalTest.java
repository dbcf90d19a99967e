/*
 * Each test chooses the user's rental state before the map screen opens, by serving the data
 * Backend.resolve gives for cars/rental-<state> and cars/rental. book taps the nearest-branch
 * button, then the book button, settling after each, and returns the Intent the screen started, or
 * null when it started none. Dialogs are read with ShadowDialog.getLatestDialog, so each check
 * sees the dialog opened by the step just before.
 */
package com.e.yxyt.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.e.yxyt.R;
import com.e.yxyt.ui.card.CarParkingListEntity;
import com.e.yxyt.ui.card.charging.SelectChargingActivity;
import com.e.yxyt.ui.card.order.OrderActivity;
import com.e.yxyt.ui.card.perfectmsg.PerfectMsgActivity;
import com.e.yxyt.ui.card.minedeposit.MineDepositActivity;
import com.e.yxyt.ui.v3.rentcar.RentCarActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.Backend;
import stubs.host.Screen;

/**
 * Shared car rental (JumpTools 2000): the map screen loads the branches and the user's rental
 * state; the protocol is accepted first; a car is taken only when the user is verified, has paid the
 * deposit and has no open order, and the server then confirms the deposit covers the car model.
 */
@RunWith(RobolectricTestRunner.class)
public class RentalTest {

    @Rule
    public final SignedIn user = new SignedIn();

    @Rule
    public final Backend backend = new Backend("cars/rental");

    private RentCarActivity screen;

    private void open(String state) {
        // setData must come before Jump.open because the screen asks the server as it opens; a
        // null state keeps the rule's cars/rental data.
        if (state != null) backend.server().setData(Backend.resolve("cars/rental-" + state, "cars/rental"));
        screen = Jump.open(RentCarActivity.class, Jump.jump(2000, "{}"));
        backend.settle();
    }

    /** Shows the cars of the nearest branch and taps the book button under them. */
    private Intent book() {
        Jump.tap(screen.findViewById(R.id.meStartLocationBg));
        backend.settle();
        // agreementOk is the book button under the car list here, despite its id.
        Jump.tap(screen.findViewById(R.id.agreementOk));
        backend.settle();
        return shadowOf(screen).getNextStartedActivity();
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void acceptsTheProtocolAndBooksACar() {
        open("protocol");
        // Counting the title among all texts also catches it being shown twice.
        assertEquals(1, java.util.Collections.frequency(Screen.texts(screen), "宜行用车"));
        Dialog protocol = dialog();
        ListView items = protocol.findViewById(R.id.agreementText);
        // The protocol dialog lists one agreement; accepting sends the agree request with
        // authorization T1 and closes the dialog.
        assertEquals(1, items.getAdapter().getCount());
        Jump.tap(protocol.findViewById(R.id.agreementTextOk));
        backend.settle();
        assertEquals("T1", backend.last("/index/protocol/agree").authorization);
        assertFalse(protocol.isShowing());

        Intent next = book();
        // Booking asks the branch's cars for cityId "5", then checks car C9 with isCan; a pass
        // starts charging selection with the car's entity in parkingEntity.
        assertEquals("5", backend.last("/index/parking/car/list").params.get("cityId"));
        assertEquals("C9", backend.last("/book/car/isCan").params.get("car_id"));
        assertEquals(SelectChargingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("川A12345", ((CarParkingListEntity) next.getSerializableExtra("parkingEntity")).getCar_number());
    }

    @Test
    public void anUnverifiedUserCompletesTheProfileFirst() {
        open("unverified");
        Intent next = book();
        assertEquals(PerfectMsgActivity.class.getName(), next.getComponent().getClassName());
        // An unverified user is sent to the profile screen before any isCan request is made.
        assertNull(backend.last("/book/car/isCan"));
    }

    @Test
    public void withoutDepositTheDepositIsOffered() {
        open("nodeposit");
        // Without a deposit, booking starts nothing and shows a dialog whose button opens the
        // deposit screen, again with no isCan request.
        assertNull(book());
        assertTrue(Screen.texts(dialog().getWindow().getDecorView()).contains("您尚未缴纳押金，无法用车"));
        Jump.tap(dialog().findViewById(R.id.authOk));
        assertEquals(MineDepositActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertNull(backend.last("/book/car/isCan"));
    }

    @Test
    public void theDepositUpgradeIsForTheCarShown() {
        open("upgrade");
        Jump.tap(screen.findViewById(R.id.meStartLocationBg));
        backend.settle();
        // Swiping to the next car before booking makes isCan carry that car's model id, 4, and the
        // deposit screen then receives 4 as an int extra.
        Jump.swipe(screen.findViewById(R.id.carBottomListPage));
        Jump.tap(screen.findViewById(R.id.agreementOk));
        backend.settle();
        assertEquals("4", backend.last("/book/car/isCan").params.get("car_model_id"));
        assertTrue(Screen.texts(dialog().getWindow().getDecorView()).contains("您当前押金暂时无法使用该车型"));
        Jump.tap(dialog().findViewById(R.id.authOk));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MineDepositActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("car_model_id", 0));
    }

    @Test
    public void anUnpaidOrderIsPaidFirst() {
        open("unpaid");
        Jump.tap(screen.findViewById(R.id.meStartLocationBg));
        // With an unpaid order the dialog appears as soon as the branch button is tapped, before
        // any booking; its button opens order "77".
        backend.settle();
        assertTrue(Screen.texts(dialog().getWindow().getDecorView()).contains("您有订单尚未支付，暂时无法用车"));
        Jump.tap(dialog().findViewById(R.id.authOk));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("77", next.getStringExtra("orderId"));
    }
}
