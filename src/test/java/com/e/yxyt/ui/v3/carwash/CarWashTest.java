package com.e.yxyt.ui.v3.carwash;

import static com.e.yxyt.ui.StoreScreens.follow;
import static com.e.yxyt.ui.StoreScreens.jump;
import static com.e.yxyt.ui.StoreScreens.tap;
import static com.e.yxyt.ui.StoreScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.e.yxyt.R;
import com.e.yxyt.ui.subscribe.success.SubscribeSuccessActivity;
import com.e.yxyt.widget.pickerview.view.WheelView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;
import stubs.host.Screen;

/**
 * One-key car wash (JumpTools 27): the second wash service is chosen, a time of the first day
 * is picked and the wash is booked. A full time cannot be booked.
 */
@RunWith(RobolectricTestRunner.class)
public class CarWashTest {

    @Rule
    public final Backend backend = new Backend("stores/wash");

    private CarWashActivity wash;

    /** Opens the time picker and turns its second wheel to the given row; returns its confirm button. */
    private View pickTime(int row) {
        tap(wash.findViewById(R.id.autoTypeBgSelectTime));
        backend.settle();
        wheels(wash.findViewById(R.id.carwash_dialog_containner), row, new int[]{0});
        return Screen.withText(wash, "确定");
    }

    private static void wheels(View v, int row, int[] seen) {
        if (v instanceof WheelView && seen[0]++ == 1) ((WheelView) v).setCurrentItem(row);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), row, seen);
        }
    }

    /** Taps the row {@code rows} below (above when negative) the middle of the open picker's wheel {@code n}. */
    private void turn(int n, int rows) {
        View wheel = nth(wash.findViewById(R.id.carwash_dialog_containner), new int[]{n});
        int[] at = new int[2];
        wheel.getLocationInWindow(at);
        float x = at[0] + wheel.getWidth() / 2f, y = at[1] + wheel.getHeight() / 2f + rows * wheel.getHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        wheel.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static View nth(View v, int[] left) {
        if (v instanceof WheelView && left[0]-- == 0) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = nth(((ViewGroup) v).getChildAt(i), left);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aWashIsBookedAtAFreeTime() {
        wash = follow(jump(27, ""), CarWashActivity.class);
        backend.settle();
        assertEquals("城南店", text(wash, R.id.area_name));
        ViewGroup services = wash.findViewById(R.id.autoTypeBgSelectListView);
        tap(services.getChildAt(1).findViewById(R.id.ll_item_right_select_icon));

        assertFalse(pickTime(0).isEnabled());
        tap(Screen.withText(wash, "取消"));
        assertEquals("请选择预约时间", text(wash, R.id.tv_time_info));
        tap(wash.findViewById(R.id.buyServiceGoBuyText));
        assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast());

        tap(pickTime(1));
        assertEquals("2024-05-02 10:00", text(wash, R.id.tv_time_info));
        tap(wash.findViewById(R.id.buyServiceGoBuyText));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.authOk));
        backend.settle();
        assertEquals("21", backend.last("/reserve/doReserve").params.get("reserve_workload_id"));
        assertEquals("7", backend.last("/reserve/doReserve").params.get("service_id"));
        follow(wash, SubscribeSuccessActivity.class);
    }

    /** A time turned to and then another day turned to, the picker closed: the time shown is the one booked. */
    @Test
    public void theTimeShownIsBookedOnItsDay() {
        wash = follow(jump(27, ""), CarWashActivity.class);
        backend.settle();
        tap(wash.findViewById(R.id.autoTypeBgSelectTime));
        backend.settle();
        turn(1, 1);
        turn(0, 1);
        backend.settle();
        tap(Screen.withText(wash, "取消"));
        assertEquals("2024-05-02 10:00", text(wash, R.id.tv_time_info));
        tap(wash.findViewById(R.id.buyServiceGoBuyText));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.authOk));
        backend.settle();
        assertEquals("2024-05-02", backend.last("/reserve/doReserve").params.get("date"));
        assertEquals("21", backend.last("/reserve/doReserve").params.get("reserve_workload_id"));
    }

    /** A day without free times still opens the picker, and the next day can be turned to. */
    @Test
    public void aDayWithoutTimesLeadsToTheNextDay() {
        backend.serve("stores/wash-notimes", "stores/wash");
        wash = follow(jump(27, ""), CarWashActivity.class);
        backend.settle();
        tap(wash.findViewById(R.id.autoTypeBgSelectTime));
        backend.settle();
        assertFalse(Screen.withText(wash, "确定").isEnabled());
        turn(0, 1);
        backend.settle();
        assertEquals("2024-05-03", backend.last("/onekeyWash/time/list").params.get("date"));
    }
}
