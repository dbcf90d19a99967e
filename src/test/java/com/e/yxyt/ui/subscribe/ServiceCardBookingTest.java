/*
 * Opens the service card store list by jump code 5 with service_id 5 and menu_id 2, books from a
 * store through the reservation screen, and checks the requests sent against the stores/reserve
 * fixtures. openReservation is the shared path: it checks the store list, detail and times
 * requests, then returns the reservation screen with the first day's slots loaded. The booking
 * tests tap slots in the time grid and then the bottom bar, and the search test types two
 * characters. The last two tests recreate the screen and pass if nothing throws.
 */
package com.e.yxyt.ui.subscribe;

import static com.e.yxyt.ui.StoreScreens.follow;
import static com.e.yxyt.ui.StoreScreens.jump;
import static com.e.yxyt.ui.StoreScreens.tap;
import static com.e.yxyt.ui.StoreScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.e.yxyt.R;
import com.e.yxyt.ui.subscribe.success.SubscribeSuccessActivity;
import com.e.yxyt.ui.v3.platform.useservicecard.UseServiceCardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;

/**
 * A service card (JumpTools 5) lists the stores that take it; booking a service opens
 * the reservation, where a time slot of the first day is chosen and booked. A full slot cannot be
 * chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceCardBookingTest {

    @Rule
    public final Backend backend = new Backend("stores/reserve");

    private SubscribeActivity openReservation() {
        UseServiceCardActivity stores = follow(jump(5, "{\"service_id\":5,\"menu_id\":2}"), UseServiceCardActivity.class);
        backend.settle();
        assertEquals("5", backend.last("/shop/shop_service_list").params.get("service_id"));
        tap(withText(stores.findViewById(R.id.fragmentShopList), "预约"));
        SubscribeActivity reservation = follow(stores, SubscribeActivity.class);
        backend.settle();
        assertEquals("2", backend.last("/reserve/detail").params.get("service_category_id"));
        // The times for the first day, 2024-05-02, are requested as the screen opens, so the slot
        // taps in the tests act on that day.
        assertEquals("2024-05-02", backend.last("/reserve/times").params.get("date"));
        return reservation;
    }

    @Test
    public void aFreeSlotIsBooked() {
        SubscribeActivity reservation = openReservation();
        tap((AdapterView<?>) reservation.findViewById(R.id.subscribeBgTimeGrid), 0);
        tap(reservation.findViewById(R.id.subBottomLayout));
        backend.settle();
        assertEquals("11", backend.last("/reserve/doReserve").params.get("reserve_workload_id"));
        assertEquals("预约成功！", ShadowToast.getTextOfLatestToast());
        follow(reservation, SubscribeSuccessActivity.class);
    }

    @Test
    public void aFullSlotIsNotChosen() {
        SubscribeActivity reservation = openReservation();
        AdapterView<?> slots = reservation.findViewById(R.id.subscribeBgTimeGrid);
        tap(slots, 1);
        tap(reservation.findViewById(R.id.subBottomLayout));
        backend.settle();
        assertEquals("请选择时段！", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("/reserve/doReserve"));

        // Tapping slot 0 and then the full slot 1 still books workload 11, so a tap on a full slot
        // neither picks it nor clears a slot already picked.
        tap(slots, 0);
        tap(slots, 1);
        tap(reservation.findViewById(R.id.subBottomLayout));
        backend.settle();
        assertEquals("11", backend.last("/reserve/doReserve").params.get("reserve_workload_id"));
    }

    @Test
    public void aSlotOfTheEarlierDayIsNotBookedForTheDayChosenAfter() {
        backend.serve("stores/reserve-days", "stores/reserve");
        SubscribeActivity reservation = openReservation();
        tap((AdapterView<?>) reservation.findViewById(R.id.subscribeBgTimeGrid), 0);
        // Choosing the second day fetches times for 2024-05-03. The slot picked on the first day
        // is then not booked, and the bottom bar shows the pick-a-slot toast instead.
        tap((AdapterView<?>) reservation.findViewById(R.id.subscribeBgTimeD), 1);
        backend.settle();
        assertEquals("2024-05-03", backend.last("/reserve/times").params.get("date"));
        tap(reservation.findViewById(R.id.subBottomLayout));
        backend.settle();
        assertEquals("请选择时段！", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("/reserve/doReserve"));
    }

    @Test
    public void typingFastListsTheStoresOfTheLastTextOnce() {
        UseServiceCardActivity stores = follow(jump(5, "{\"service_id\":5,\"menu_id\":2}"), UseServiceCardActivity.class);
        backend.settle();
        EditText search = stores.findViewById(R.id.viewSearchTitleText);
        search.append("城");
        search.append("南");
        // Both characters are appended before a single settle. The last shop list request then
        // carries the whole text 城南, and the list shows one store.
        backend.settle();
        assertEquals("城南", backend.last("/shop/shop_service_list").params.get("shop_name"));
        assertEquals(1, ((ListView) stores.findViewById(R.id.fragmentShopList)).getAdapter().getCount());
    }

    @Test
    public void theReservationIsRecreatedWhenTheScreenTurns() {
        SubscribeActivity reservation = openReservation();
        reservation.recreate();
        // Idling the main looper runs the recreated activity's lifecycle before the backend
        // settles. The test has no assertion and fails only on an exception.
        shadowOf(Looper.getMainLooper()).idle();
        backend.settle();
    }

    @Test
    public void theServiceDetailIsRecreatedWhenTheScreenTurns() {
        SubscribeActivity reservation = openReservation();
        // homeRadioR is tapped first, so it is the screen state after that tap that gets
        // recreated.
        tap(reservation.findViewById(R.id.homeRadioR));
        reservation.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        backend.settle();
    }
}
