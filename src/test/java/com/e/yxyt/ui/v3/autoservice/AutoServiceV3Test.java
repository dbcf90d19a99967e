/*
 * Opens the car service store list by jump code 7 with Beijing set as the selected city, against
 * the stores/autoservice fixtures and a signed-in user. The first test checks the city name, the
 * listed texts and the list request's token and parameters. It then taps a store row and expects
 * the screen to finish. The second test leaves the next page unanswered and checks that the
 * following pull asks for page 2 again.
 */
package com.e.yxyt.ui.v3.autoservice;

import static com.e.yxyt.ui.StoreScreens.follow;
import static com.e.yxyt.ui.StoreScreens.jump;
import static com.e.yxyt.ui.StoreScreens.pull;
import static com.e.yxyt.ui.StoreScreens.tap;
import static com.e.yxyt.ui.StoreScreens.text;
import static com.e.yxyt.ui.StoreScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.e.yxyt.R;
import com.e.yxyt.cars.SignedIn;
import com.e.yxyt.config.AppController;

import java.util.Arrays;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.Backend;
import stubs.backend.BackendServer;
import stubs.host.Screen;

/**
 * The car-service store list (JumpTools 7) lists the stores of the chosen city; picking one
 * hands it back and closes the list.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoServiceV3Test {

    @Rule
    public final SignedIn user = new SignedIn();

    @Rule
    public final Backend backend = new Backend("stores/autoservice");

    @After
    public void noCity() {
        // The city lives in static fields, so it is cleared after each test.
        AppController.select_city = "";
        AppController.select_cityCode = "";
    }

    @Test
    public void theStoresOfTheChosenCityAreListedAndOneIsPicked() {
        AppController.select_city = "北京市";
        AppController.select_cityCode = "110100";
        AutoServiceV3Activity list = follow(jump(7, "{}"), AutoServiceV3Activity.class);
        backend.settle();

        assertEquals("北京市", text(list, R.id.autoOnceCityName));
        assertTrue(Screen.texts(list).containsAll(Arrays.asList("城南店", "1.2km", " 2张", "城西店")));
        BackendServer.Request sent = backend.last("/backendUser/index/list");
        assertEquals("T1", sent.authorization);
        assertEquals("110100", sent.params.get("area_code"));
        assertEquals("1", sent.params.get("from_wash"));

        View row = withText(list.findViewById(R.id.verticalRecyclerView), "城西店");
        while (row.getId() != R.id.pLayout) row = (View) row.getParent();
        tap(row);
        assertTrue(list.isFinishing());
    }

    @Test
    public void aFailedLoadMoreIsAskedForAgain() {
        AppController.select_city = "北京市";
        AppController.select_cityCode = "110100";
        AutoServiceV3Activity list = follow(jump(7, "{}"), AutoServiceV3Activity.class);
        backend.settle();
        View stores = list.findViewById(R.id.refreshStoreList);

        backend.serve(); // the next page is not answered
        pull(stores, -400);
        backend.settle();
        assertEquals("2", backend.last("/backendUser/index/list").params.get("page"));

        backend.serve("stores/autoservice");
        pull(stores, -400);
        backend.settle();
        // After the unanswered load, the next pull still sends page 2, not page 3, so the failed
        // page is asked for again rather than skipped.
        assertEquals("2", backend.last("/backendUser/index/list").params.get("page"));
    }
}
