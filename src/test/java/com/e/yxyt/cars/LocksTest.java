/*
 * Each test starts from fresh database helpers, and open routes through JumpTools type 1000 and
 * settles so the list has loaded. The list screen both fetches from the server and stores the
 * locks through Helper's lock DAO. The offline test reads that DAO directly, then drops the active
 * network and clears the recorded requests before opening the list a second time. firstLock
 * returns row 0 as laid out on screen.
 */
package com.e.yxyt.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.db.Helper;
import com.e.yxyt.ui.carlock.LockEntity;
import com.e.yxyt.ui.carlock.LockListActivity;
import com.e.yxyt.ui.managelock.ManageLockActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import stubs.backend.Backend;
import stubs.host.Screen;

/**
 * My parking-space locks (JumpTools 1000) are listed and kept in the local database, which
 * stands in for the server when the phone is offline; a lock is unbound after confirmation; a
 * scanned lock (JumpTools 1003) is bound with its name and place.
 */
@RunWith(RobolectricTestRunner.class)
public class LocksTest {

    @Rule
    public final SignedIn user = new SignedIn();

    @Rule
    public final Backend backend = new Backend("cars/locks");

    /**
     * Needed by the offline test, where Helper.getInstance must hand back a helper on this test's
     * application rather than one kept from an earlier test.
     */
    @Before
    public void freshDatabase() {
        Jump.freshDatabase();
    }

    private LockListActivity open() {
        LockListActivity screen = Jump.open(LockListActivity.class, Jump.jump(1000, "{}"));
        backend.settle();
        return screen;
    }

    private static View firstLock(LockListActivity screen) {
        ListView list = screen.findViewById(R.id.lockList);
        return Jump.row(list, 0);
    }

    @Test
    public void listsAndUnbindsALock() {
        LockListActivity screen = open();
        // Counting the title among all texts, rather than checking it is present, also catches it
        // being shown twice.
        assertEquals(1, Collections.frequency(Screen.texts(screen), "我的车位锁"));
        assertEquals("B2-018", ((TextView) firstLock(screen).findViewById(R.id.itemLockName)).getText().toString());
        Jump.tap(firstLock(screen).findViewById(R.id.delectLockIC));
        // This confirmation dialog's button is invitationOk, not the authOk used in other dialogs.
        Jump.tap(ShadowDialog.getLatestDialog().findViewById(R.id.invitationOk));
        backend.settle();
        Map<String, String> unbind = backend.last("/remote/carport/unbind").params;
        assertEquals("AA:BB:CC:DD:EE:01", unbind.get("paLockMac"));
        // A lock from the list is unbound with isFromGrant "0".
        assertEquals("0", unbind.get("isFromGrant"));
        // Two list requests: the one made on open and one more after the unbind, so the list
        // reloads itself.
        assertEquals(2, backend.server().requests().stream().filter(r -> r.path.endsWith("/remote/carport/list")).count());
        Jump.tap(screen.findViewById(R.id.layout_back));
        // The back layout finishes the list screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theListIsCachedForOfflineUse() {
        open();
        List<LockEntity> cached = Helper.getInstance(RuntimeEnvironment.getApplication()).getLockDao().queryAll();
        // After one open the DAO holds exactly the one lock the server listed.
        assertEquals(1, cached.size());
        assertEquals("AA:BB:CC:DD:EE:01", cached.get(0).getPaLockMac());

        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection; clearing the requests first lets
        // assertNull prove the second open sent no list request.
        shadowOf(network).setActiveNetworkInfo(null);
        backend.server().clearRequests();
        LockListActivity offline = open();
        assertNull(backend.last("/remote/carport/list"));
        // The location shown offline can only come from the stored entity.
        assertEquals("成都市锦江区", ((TextView) firstLock(offline).findViewById(R.id.itemLockLocation)).getText().toString());
    }

    @Test
    public void bindsAScannedLock() {
        // The paLockMac in the params JSON reaches the bind screen and is sent back in the bind
        // request.
        ManageLockActivity bind = Jump.open(ManageLockActivity.class, Jump.jump(1003, "{\"paLockMac\":\"AA:BB:CC:DD:EE:02\"}"));
        ((EditText) bind.findViewById(R.id.authLockMag)).setText("B2-019");
        ((TextView) bind.findViewById(R.id.provinceText)).setText("四川省成都市锦江区"); // as picked in the city picker
        ((EditText) bind.findViewById(R.id.editLocation)).setText("春熙路1号B2");
        Jump.tap(bind.findViewById(R.id.lockSaveLocation));
        backend.settle();
        Map<String, String> request = backend.last("/remote/carport/bind").params;
        assertEquals("AA:BB:CC:DD:EE:02", request.get("paLockMac"));
        assertEquals("B2-019", request.get("paLockName"));
        assertEquals("春熙路1号B2", request.get("paLockAddrName"));
        // After a successful bind the screen starts the lock list.
        assertEquals(LockListActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
    }
}
