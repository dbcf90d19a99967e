/*
 * Drives the lock screens through Jump, opening each screen from the Intent the one before it
 * started. Requests reach the Backend rule's cars/locks data only on backend.settle(), so each
 * open or tap that sends one is settled before the checks. The @Before step runs ahead of every
 * test, and lockScreen is the shared route from the lock list into the Bluetooth screen for the
 * first two tests.
 */
package com.e.yxyt.cars;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.ui.authlock.AuthLockActivity;
import com.e.yxyt.ui.blt.BltActivity;
import com.e.yxyt.ui.carlock.LockListActivity;
import com.e.yxyt.ui.managelock.AuthLockListActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

import stubs.backend.Backend;

/**
 * A lock of the list opens its Bluetooth screen, which scans for it (the lock is never in
 * range here, so the scan ends in the connection failure and can be retried); from there my own lock
 * is shared with another phone number, and the shared users are listed and one is revoked.
 */
@RunWith(RobolectricTestRunner.class)
public class LockAccessTest {

    @Rule
    public final SignedIn user = new SignedIn();

    @Rule
    public final Backend backend = new Backend("cars/locks");

    @Before
    public void freshDatabase() {
        Jump.freshDatabase();
        // The location permissions are granted before any screen is built, so a screen that checks
        // them on start finds them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private BltActivity lockScreen() {
        // the phone's Bluetooth is on
        android.bluetooth.BluetoothManager bluetooth = (android.bluetooth.BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.BLUETOOTH_SERVICE);
        // Done before the list opens, so the Bluetooth screen built later finds the adapter
        // already enabled.
        bluetooth.getAdapter().enable();
        // Settling loads the list rows from the server data, which must be in place before row 0
        // can be tapped.
        LockListActivity list = Jump.open(LockListActivity.class, Jump.jump(1000, "{}"));
        backend.settle();
        Jump.tap((ListView) list.findViewById(R.id.lockList), 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        // The tapped row passes its lock's MAC to the Bluetooth screen under the bleMac extra; the
        // value matches the first lock in the data.
        assertEquals("AA:BB:CC:DD:EE:01", next.getStringExtra("bleMac"));
        return Jump.open(BltActivity.class, next);
    }

    /**
     * Casts the view to TextView, so an id that is not a TextView fails with a ClassCastException.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aLockOutOfRangeIsNotConnected() {
        BltActivity lock = lockScreen();
        assertEquals("B2-018", text(lock, R.id.bleName));
        // Idling runs the work the screen posted on start, which puts the connecting text in the
        // state label.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("蓝牙连接中", text(lock, R.id.lockState));
        // Eleven seconds of main-looper time with no lock answering turn the label to the failure
        // text and hide the operate controls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals("蓝牙连接失败", text(lock, R.id.lockState));
        assertEquals(View.GONE, lock.findViewById(R.id.operateLayout).getVisibility());
        // The retry is shown to work by the label going back to the connecting text.
        Jump.tap(lock.findViewById(R.id.retryBlt));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("蓝牙连接中", text(lock, R.id.lockState));
    }

    @Test
    public void sharesTheLockAndRevokesAUser() {
        BltActivity lock = lockScreen();
        Jump.tap(lock.findViewById(R.id.authorizeText));
        AuthLockActivity share = Jump.open(AuthLockActivity.class, shadowOf(lock).getNextStartedActivity());
        ((EditText) share.findViewById(R.id.authPhone)).setText("13800000001");
        // The first authOk tap only opens a confirmation dialog that reuses the authOk id; the
        // grant is sent after the dialog's button is tapped.
        Jump.tap(share.findViewById(R.id.authOk));
        Jump.tap(ShadowDialog.getLatestDialog().findViewById(R.id.authOk));
        backend.settle();
        // backend.last gives the latest request to the path; its params hold the form fields sent.
        Map<String, String> grant = backend.last("/remote/carport/grant").params;
        assertEquals("AA:BB:CC:DD:EE:01", grant.get("paLockMac"));
        assertEquals("13800000001", grant.get("sqPhone"));

        Jump.tap(share.findViewById(R.id.gotoMyAuthList));
        AuthLockListActivity users = Jump.open(AuthLockListActivity.class, shadowOf(share).getNextStartedActivity());
        backend.settle();
        ListView list = users.findViewById(R.id.authLockList);
        // Jump.row fails unless row 0 is laid out on screen.
        View user = Jump.row(list, 0);
        assertEquals("李四", ((TextView) user.findViewById(R.id.itemAuthLockName)).getText().toString());
        // Deleting also needs the dialog's confirmation, after which the revoke carries the user
        // id and phone from that row.
        Jump.tap(user.findViewById(R.id.itemAuthLockDelete));
        Jump.tap(ShadowDialog.getLatestDialog().findViewById(R.id.authOk));
        backend.settle();
        Map<String, String> revoke = backend.last("/remote/carport/ungrant").params;
        assertEquals("12", revoke.get("sqUserId"));
        assertEquals("13800000001", revoke.get("sqPhone"));
    }

    @Test
    public void aRevokedUserIsNotLeftInTheListWhenTheListFailsToReload() {
        // The Intent is built by hand with only the bltlockMac extra, opening the shared-user list
        // without the lock screens.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AuthLockListActivity.class).putExtra("bltlockMac", "AA:BB:CC:DD:EE:01");
        AuthLockListActivity users = Jump.open(AuthLockListActivity.class, open);
        backend.settle();
        ListView list = users.findViewById(R.id.authLockList);
        Jump.tap(Jump.row(list, 0).findViewById(R.id.itemAuthLockDelete));
        // Switching the data before the confirmation means only the revoke and the reload after it
        // are served from cars/revoked.
        backend.serve("cars/revoked"); // the revoke is answered, the list it asks for again is not
        Jump.tap(ShadowDialog.getLatestDialog().findViewById(R.id.authOk));
        backend.settle();
        shadowOf(Looper.getMainLooper()).idle();
        // No rows after the failed reload shows the revoked user was dropped from the list on the
        // screen.
        assertEquals(0, list.getChildCount());
    }
}
