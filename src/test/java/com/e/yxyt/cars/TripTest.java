/*
 * Drives a trip in progress and a return, against the answers from "cars/trip". The trip() helper
 * opens the cost screen for order 88 with status 1 and settles the backend, and both tests start
 * from it. The first test unlocks and locks the car, then looks for a return branch around a place
 * that is written straight into the history database and picked on the history screen. The second
 * test loads the return-range answers first and checks that the photo screen refuses to end the
 * trip without photos.
 */
package com.e.yxyt.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.db.Helper;
import com.e.yxyt.ui.card.cost.CostActivity;
import com.e.yxyt.ui.card.pic.PicLoadActivity;
import com.e.yxyt.ui.card.search.CarSearchActivity;
import com.e.yxyt.ui.card.search.history.HistoryActivity;
import com.e.yxyt.ui.card.search.history.HistoryEntity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubs.backend.Backend;

/**
 * A trip in progress (JumpTools 2019, status 1) shows the car and the running cost; the car is
 * unlocked and locked remotely; the return branch is looked up around a place kept in the search
 * history; returning in range leads to the return photos, without which the car is not locked.
 */
@RunWith(RobolectricTestRunner.class)
public class TripTest {

    @Rule
    public final SignedIn user = new SignedIn();

    @Rule
    public final Backend backend = new Backend("cars/trip");

    /**
     * Each test starts with a fresh database, so the single history place inserted below is the
     * only row the history list can show.
     */
    @Before
    public void freshDatabase() {
        Jump.freshDatabase();
    }

    /**
     * Both tests open the same trip: code 2019 with status 1 for order 88 at branch 7, settled so
     * the status1 info answer is already on screen.
     */
    private CostActivity trip() {
        CostActivity cost = Jump.open(CostActivity.class, Jump.jump(2019, "{\"status\":1,\"orderId\":\"88\",\"branchId\":\"7\"}"));
        backend.settle();
        return cost;
    }

    @Test
    public void drivesAndLooksForAReturnBranch() {
        CostActivity cost = trip();
        assertEquals("88", backend.last("/car/order/status1/info").params.get("orderId"));
        assertEquals("川A12345", ((TextView) cost.findViewById(R.id.carBottomPageProgressCarNum)).getText().toString());
        assertEquals("5元", ((TextView) cost.findViewById(R.id.costPrice)).getText().toString());
        Jump.tap(cost.findViewById(R.id.costOpenCark));
        backend.settle();
        // Opening and closing the car use the same command path and differ only in the type
        // parameter: 7 for the first button, 8 for the second.
        assertEquals("7", backend.last("/car/hardware/cmd").params.get("type"));
        Jump.tap(cost.findViewById(R.id.costCloseCark));
        backend.settle();
        assertEquals("8", backend.last("/car/hardware/cmd").params.get("type"));

        Jump.tap(cost.findViewById(R.id.costSelectAddrLay));
        CarSearchActivity search = Jump.open(CarSearchActivity.class, shadowOf(cost).getNextStartedActivity());
        backend.settle();
        // Before any place is picked, the search screen asks for parking by city 5.
        assertEquals("5", backend.last("/car/parking/list").params.get("cityId"));

        HistoryEntity place = new HistoryEntity();
        place.setId(1);
        place.setCityName("太古里");
        place.setLatitude(30.654);
        place.setLongitude(104.083);
        // The place goes straight in through the DAO, so the history screen finds it without a
        // search ever having been made.
        Helper.getInstance(RuntimeEnvironment.getApplication()).historyDao().insert(place);
        Jump.tap(search.findViewById(R.id.searchPlaceEditName));
        HistoryActivity history = Jump.open(HistoryActivity.class, shadowOf(search).getNextStartedActivity());
        ListView places = history.findViewById(R.id.searchHistoryList);
        assertEquals(1, places.getAdapter().getCount());
        Jump.tap(places, 0);
        // The main looper is moved on 100 ms for the work that follows the tap, then the backend
        // is settled for the parking request it sends.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        backend.settle();
        assertTrue(history.isFinishing());
        assertEquals("太古里", ((TextView) search.findViewById(R.id.carSearchText)).getText().toString());
        Map<String, String> around = backend.last("/car/parking/list").params;
        assertEquals("30.654", around.get("lat"));
        // The around-query coordinates are the ones inserted for the place, so the branch lookup
        // follows the picked history entry.
        assertEquals("104.083", around.get("lng"));
    }

    @Test
    public void returningInRangeNeedsTheReturnPhotos() {
        // The return-range answers are loaded before trip() opens the screen, with "cars/trip"
        // named as the second source.
        backend.server().setData(Backend.resolve("cars/trip-return", "cars/trip"));
        CostActivity cost = trip();
        Jump.tap(cost.findViewById(R.id.costCloseCar));
        backend.settle();
        assertEquals("88", backend.last("/car/order/returnRange").params.get("orderId"));
        Intent next = shadowOf(cost).getNextStartedActivity();
        // closeCar 1 tells the photo screen it is ending the trip; the assertion's default of 0
        // stands for a missing extra.
        assertEquals(1, next.getIntExtra("closeCar", 0));
        PicLoadActivity photos = Jump.open(PicLoadActivity.class, next);
        assertEquals("结束用车", ((TextView) photos.findViewById(R.id.upImgOpenCar)).getText().toString());
        Jump.tap(photos.findViewById(R.id.upImgOpenCar));
        // No photo has been added, so the end button only shows the upload toast; no lock or end
        // request is checked.
        assertEquals("请按要求上传照片！", ShadowToast.getTextOfLatestToast());
    }
}
