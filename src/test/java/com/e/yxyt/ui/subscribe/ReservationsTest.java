/*
 * Opens my reservations by jump code 90002 against the stores/reserve fixtures, taps the first
 * reservation and checks its detail. A booked reservation is cancelled through a confirm dialog,
 * and the cancel request and toast are checked. A cancelled one shows its state with the cancel
 * button gone and sends no cancel request.
 */
package com.e.yxyt.ui.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.e.yxyt.ui.StoreScreens.assertStateOnItsBadge;
import static com.e.yxyt.ui.StoreScreens.follow;
import static com.e.yxyt.ui.StoreScreens.jump;
import static com.e.yxyt.ui.StoreScreens.tap;
import static com.e.yxyt.ui.StoreScreens.text;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import com.e.yxyt.R;
import com.e.yxyt.ui.subscribe.log.SubscribeLogActivity;
import com.e.yxyt.ui.subscribe.success.SubscribeSuccessActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;

/**
 * My reservations (JumpTools 90002) open a reservation's detail, where a booked one is
 * cancelled; the detail shows the reservation's state.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservationsTest {

    @Rule
    public final Backend backend = new Backend("stores/reserve");

    /** My reservations (JumpTools 90002), then the first one. */
    private SubscribeSuccessActivity openDetail() {
        // The backend is settled after each screen opens and before its views are read or its
        // requests checked.
        SubscribeLogActivity log = follow(jump(90002, ""), SubscribeLogActivity.class);
        backend.settle();
        ListView list = log.findViewById(R.id.refreshList);
        tap(list, 0);
        // The state badge is checked on the tapped row itself, before the detail screen is
        // followed.
        assertStateOnItsBadge(list.getChildAt(0));
        SubscribeSuccessActivity detail = follow(log, SubscribeSuccessActivity.class);
        backend.settle();
        return detail;
    }

    @Test
    public void aBookedReservationIsCancelled() {
        SubscribeSuccessActivity detail = openDetail();
        assertEquals("7", backend.last("/reserve/record/detail").params.get("reserve_id"));
        assertEquals("已预约", text(detail, R.id.subscribeBeOnTimeText));
        assertEquals("VIP服务", text(detail, R.id.subscribeCardNum));

        tap(detail.findViewById(R.id.buyOkGoodsDe));
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.authOk));
        backend.settle();
        assertEquals("2", backend.last("/reserve/record/cancel").params.get("service_category_id"));
        assertEquals("取消成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCancelledReservationCannotBeCancelledAgain() {
        // Replaces the server's data with the reserve-done fixture resolved over the base one,
        // before any screen opens.
        backend.server().setData(Backend.resolve("stores/reserve-done", "stores/reserve"));
        SubscribeSuccessActivity detail = openDetail();
        assertEquals("已取消", text(detail, R.id.subscribeBeOnTimeText));
        assertEquals("￥30", text(detail, R.id.subscribeCardNum));
        assertEquals(View.GONE, detail.findViewById(R.id.buyOkGoodsDe).getVisibility());
        // last returns null for a path never requested, so this shows no cancel was sent.
        assertNull(backend.last("/reserve/record/cancel"));
    }
}
