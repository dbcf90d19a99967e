/*
 * Opens the lockers screens through Jump and checks both what the Backend rule recorded and what
 * the screens show. Requests are answered only on backend.settle(), so every open or tap that
 * sends one is settled before its checks. The last test counts status requests with
 * statusRequests, since backend.last shows only the latest one.
 */
package com.e.yxyt.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.ui.qrcode.CaptureActivity;
import com.e.yxyt.ui.v3.shared.lockers.ui.LockersDetailsActivity;
import com.e.yxyt.ui.v3.shared.lockers.ui.PaySuccessActivity;
import com.e.yxyt.ui.v3.shared.lockers.ui.SharedLockersActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubs.backend.Backend;
import stubs.backend.BackendServer;

/**
 * My shared lockers (JumpTools 1010) list the orders, and an order opens its detail; a scanned
 * locker code is parsed by the server, whose answer opens the paid locker (JumpTools 1016), which
 * shows the door that opened.
 */
@RunWith(RobolectricTestRunner.class)
public class LockersTest {

    @Rule
    public final SignedIn user = new SignedIn();

    @Rule
    public final Backend backend = new Backend("cars/lockers");

    @Test
    public void listsMyOrdersAndOpensOne() {
        SharedLockersActivity lockers = Jump.open(SharedLockersActivity.class, Jump.jump(1010, "{}"));
        backend.settle();
        // The order list is asked for from page "1".
        assertEquals("1", backend.last("/cabinet/order/list").params.get("page"));
        RecyclerView list = lockers.findViewById(R.id.rv_save);
        // Idling lets the RecyclerView lay out its rows; without it getChildAt(0) may return null.
        shadowOf(Looper.getMainLooper()).idle();
        View order = list.getChildAt(0);
        assertEquals("大型物品柜", ((TextView) order.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("使用中", ((TextView) order.findViewById(R.id.tv_type)).getText().toString());
        // Tapping the whole row opens the detail screen, whose detail request carries the order
        // number L1.
        Jump.tap(order);
        LockersDetailsActivity detail = Jump.open(LockersDetailsActivity.class, shadowOf(lockers).getNextStartedActivity());
        backend.settle();
        assertEquals("L1", backend.last("/cabinet/order/detail").params.get("orderNo"));
        assertEquals("春熙路地铁站", ((TextView) detail.findViewById(R.id.tv_address)).getText().toString());
    }

    @Test
    public void aScannedLockerOpensItsDoor() {
        SharedLockersActivity lockers = Jump.open(SharedLockersActivity.class, Jump.jump(1010, "{}"));
        backend.settle();
        Jump.tap(lockers.findViewById(R.id.con_scanner));
        CaptureActivity scanner = Jump.open(CaptureActivity.class, shadowOf(lockers).getNextStartedActivity());
        // The scanner's success callback is called directly with the code, as a finished camera
        // scan would call it.
        scanner.onScanQRCodeSuccess("https://qr.example/cabinet?box=A-05");
        // Idling runs the work the callback posted, which sends the code to the parse endpoint.
        shadowOf(Looper.getMainLooper()).idle();
        backend.settle();
        assertEquals("https://qr.example/cabinet?box=A-05", backend.last("/qrcode/parse").params.get("qrcodestr"));

        // The parse answer leads to the paid screen; its Intent is read through Jump.next.
        PaySuccessActivity paid = Jump.open(PaySuccessActivity.class, Jump.next());
        backend.settle();
        // The paid screen asks for the order status, and the answer opens a dialog naming the door
        // that opened.
        assertEquals("L1", backend.last("/cabinet/order/status").params.get("orderNo"));
        Dialog open = ShadowDialog.getLatestDialog();
        assertTrue(open.isShowing());
        assertEquals("5号储物柜门已打开", ((TextView) open.findViewById(R.id.tv_hint)).getText().toString());
    }

    @Test
    public void aFailedLockerStatusIsAskedAgainASecondLater() {
        backend.serve(Backend.SHIPPED); // the shipped data has no locker status: the server answers 404
        // Type 1016 with orderNo in the params opens the paid screen directly, skipping the list
        // and the scanner.
        Jump.open(PaySuccessActivity.class, Jump.jump(1016, "{\"orderNo\":\"L1\"}"));
        backend.settle();
        assertEquals(1, statusRequests());
        // One second of main-looper time brings a second status request, so the retry after a
        // failed answer is scheduled on the main looper no later than one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        backend.settle();
        assertEquals(2, statusRequests());
    }

    /**
     * Counts every recorded request whose path ends in the status endpoint; backend.last alone
     * could not tell one request from two.
     */
    private int statusRequests() {
        int n = 0;
        for (BackendServer.Request r : backend.requests()) {
            if (r.path.endsWith("/cabinet/order/status")) n++;
        }
        return n;
    }
}
