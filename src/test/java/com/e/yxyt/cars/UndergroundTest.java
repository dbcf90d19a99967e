/*
 * Opens underground parking through code 999 against the answers from "cars/underground". Signed
 * in, the screen lists one group whose grid holds one device, and tapping the device starts the
 * lock list. With the token cleared, the jump itself resolves to the login screen and no screen is
 * opened.
 */
package com.e.yxyt.cars;

import static org.junit.Assert.assertEquals;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.config.AppController;
import com.e.yxyt.ui.v3.underground.UndergroundActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.Backend;

/**
 * Underground parking (JumpTools 999, signed in) lists the device groups of PLATFORM_FIND; a
 * device opens its own JumpTools target. Signed out, the jump goes to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class UndergroundTest {

    @Rule
    public final SignedIn user = new SignedIn();

    @Rule
    public final Backend backend = new Backend("cars/underground");

    @Test
    public void listsTheDevicesAndOpensOne() {
        UndergroundActivity screen = Jump.open(UndergroundActivity.class, Jump.jump(999, "{}"));
        backend.settle();
        // The discovery request carries the SignedIn token T1 in its authorization, which shows
        // the screen sends the current login.
        assertEquals("T1", backend.last("/discover/info").authorization);

        ListView list = screen.findViewById(R.id.underList);
        assertEquals(1, list.getAdapter().getCount());
        // Each list row is a group with its own grid of devices; the first device of the first
        // group is checked.
        android.view.View group = Jump.row(list, 0);
        assertEquals("B2 车位", ((TextView) group.findViewById(R.id.undergroundName)).getText().toString());
        GridView devices = group.findViewById(R.id.undergroundGrid);
        android.view.View device = Jump.row(devices, 0);
        assertEquals("车位锁", ((TextView) device.findViewById(R.id.UndergroundChildrenTirle)).getText().toString());
        Jump.tap(device);
        Intent next = Jump.next();
        // The expected classes are compared by name, so the test needs neither class on its import
        // list.
        assertEquals("com.e.yxyt.ui.carlock.LockListActivity", next.getComponent().getClassName());
    }

    @Test
    public void signedOutGoesToLogin() {
        // Clearing the token in the test body runs after SignedIn.before, so this test alone runs
        // signed out.
        AppController.authToken = "";
        Intent next = Jump.jump(999, "{}");
        assertEquals("com.e.yxyt.ui.login.LoginActivity", next.getComponent().getClassName());
    }
}
