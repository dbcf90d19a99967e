/*
 * Opens the car screens that the flow tests never reach, and checks that each one stays open when
 * the backend answers with nothing ("cars/none"). Some screens are reached through Jump.jump with
 * a code and JSON params, and others are built directly with plain string extras. Every check
 * settles the backend first, so any handling of the empty answers has run before isFinishing is
 * read. The last test serves the return-point answers, recreates the screen as a turn would, and
 * waits until the picture has arrived.
 */
package com.e.yxyt.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.amap.MapClusterActivity;
import com.e.yxyt.ui.card.backcar.BackCarActivity;
import com.e.yxyt.ui.card.branchs.CarBranchsActivity;
import com.e.yxyt.ui.card.carcoupon.receive.CarReceiveCouponActivity;
import com.e.yxyt.ui.card.carpayok.CarPayOkActivity;
import com.e.yxyt.ui.card.deposit.DepositActivity;
import com.e.yxyt.ui.card.trip.success.MyTripSuccessActivity;
import com.e.yxyt.ui.v3.addcar.carlist.MyCarListActivity;
import com.e.yxyt.ui.v3.addcar.love.LoveCarActivity;
import com.e.yxyt.ui.v3.shared.lockers.ui.ScannerResultActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.Backend;

/**
 * The car screens not walked through by the other tests open from where the code opens them (their
 * bindings find every view of their layouts) and stay open when the backend has no answer for them;
 * the return point's picture is still shown after the screen is turned.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Rule
    public final SignedIn user = new SignedIn();

    @Rule
    public final Backend backend = new Backend("cars/none");

    /**
     * The class's simple name is the assertion message, so a failure in the long lists below names
     * the screen that closed.
     */
    private void stays(Activity screen) {
        backend.settle();
        assertFalse(screen.getClass().getSimpleName(), screen.isFinishing());
    }

    /**
     * Extras come as name, value pairs: ("orderId", "88", "branchId", "9") becomes two String
     * extras. An odd count leaves the last name without a value, and extras[i + 1] then throws.
     */
    private <T extends Activity> T plain(Class<T> screen, String... extras) {
        Intent intent = new Intent().setClassName("com.e.yxyt", screen.getName());
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        // setup() takes the activity through create, start and resume, so any request made while
        // the screen opens is already sent when stays settles the backend.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void openFromTheirJumps() {
        stays(Jump.open(LoveCarActivity.class, Jump.jump(90016, "{}")));
        stays(Jump.open(CarPayOkActivity.class, Jump.jump(2020, "{}")));
        // Unlike the empty "{}" params above, the trip detail is given status, orderId and
        // branchId, which it reads from its jump params.
        stays(Jump.open(MyTripSuccessActivity.class, Jump.jump(2019, "{\"status\":3,\"orderId\":\"87\",\"branchId\":\"7\"}")));
        // The scanner result screen is checked by its title text rather than through stays.
        ScannerResultActivity scanned = Jump.open(ScannerResultActivity.class, Jump.jump(1011, "{}"));
        assertEquals("扫描结果", ((TextView) scanned.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void rentalBranchesOpenFromAScreenOtherThanTheMainOne() {
        // Code 2006 with a cityId reaches the same branch screen that openFromTheirScreens builds
        // directly.
        stays(Jump.open(CarBranchsActivity.class, Jump.jump(2006, "{\"cityId\":1}")));
    }

    @Test
    public void openFromTheirScreens() {
        stays(plain(CarBranchsActivity.class));
        // The return screen gets both its order and its branch as String extras; the other screens
        // here open with no extras.
        stays(plain(BackCarActivity.class, "orderId", "88", "branchId", "9"));
        stays(plain(MyCarListActivity.class));
        stays(plain(DepositActivity.class));
        stays(plain(CarReceiveCouponActivity.class));
        stays(plain(MapClusterActivity.class));
    }

    @Test
    public void aTurnedReturnPointStillShowsItsPicture() throws Exception {
        // Switching to "cars/backcar" replaces the empty answers, so the return point has a
        // picture to load.
        backend.serve("cars/backcar");
        Intent intent = new Intent().setClassName("com.e.yxyt", BackCarActivity.class.getName()).putExtra("orderId", "88");
        ActivityController<BackCarActivity> screen = Robolectric.buildActivity(BackCarActivity.class, intent).setup();
        backend.settle();
        // recreate() tears the activity down and builds a new instance as a turn would; the
        // backend is settled again for anything the new instance asks for.
        screen.recreate();
        backend.settle();
        // The view is taken from screen.get() after recreate, so it belongs to the new instance
        // and not the destroyed one.
        ImageView picture = screen.get().findViewById(R.id.carBgm);
        // Glide decodes on its own threads and then posts the picture to the main thread.
        for (int i = 0; i < 100 && picture.getDrawable() == null; i++) {
            // The wait is capped at 100 rounds of 50 ms, about five seconds, after which the null
            // drawable fails the assertion.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(picture.getDrawable());
    }
}
