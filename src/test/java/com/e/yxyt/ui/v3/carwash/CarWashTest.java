package com.e.yxyt.ui.v3.carwash;

import static com.e.yxyt.ui.StoreScreens.follow;
import static com.e.yxyt.ui.StoreScreens.jump;
import static com.e.yxyt.ui.StoreScreens.text;
import static com.e.yxyt.ui.StoreScreens.withText;
import static org.junit.Assert.assertEquals;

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

/**
 * C6: one-key car wash (JumpTools 27): the first wash service is taken, a time of the first day
 * is picked and the wash is booked with a service card. A full time cannot be booked.
 */
@RunWith(RobolectricTestRunner.class)
public class CarWashTest {

    @Rule
    public final Backend backend = new Backend("stores/wash");

    private CarWashActivity wash;

    /** Opens the time picker and confirms the time at the given row of the second wheel. */
    private void pickTime(int row) {
        wash.findViewById(R.id.autoTypeBgSelectTime).performClick();
        backend.settle();
        ViewGroup picker = wash.findViewById(R.id.carwash_dialog_containner);
        wheels(picker, row, new int[]{0});
        withText(picker, "确定").performClick();
    }

    private static void wheels(View v, int row, int[] seen) {
        if (v instanceof WheelView && seen[0]++ == 1) ((WheelView) v).setCurrentItem(row);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), row, seen);
        }
    }

    @Test
    public void aWashIsBookedAtAFreeTime() {
        wash = follow(jump(27, ""), CarWashActivity.class);
        backend.settle();
        assertEquals("城南店", text(wash, R.id.area_name));

        pickTime(0);
        assertEquals("请选择预约时间", text(wash, R.id.tv_time_info));
        wash.findViewById(R.id.buyServiceGoBuyText).performClick();
        assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast());

        pickTime(1);
        assertEquals("2024-05-02 10:00", text(wash, R.id.tv_time_info));
        wash.findViewById(R.id.buyServiceGoBuyText).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.authOk).performClick();
        backend.settle();
        assertEquals("21", backend.last("/reserve/doReserve").params.get("reserve_workload_id"));
        follow(wash, SubscribeSuccessActivity.class);
    }
}
