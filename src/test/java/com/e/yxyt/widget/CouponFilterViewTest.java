/*
 * Puts a CouponFilterView into an activity and opens its type tab, then picks a label and reopens
 * the tab. The callback's reported codes and the labels' selected state are read between clicks.
 * One LabelsView serves both tabs, so its children are replaced whenever a tab opens.
 */
package com.e.yxyt.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.e.yxyt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The coupon list's filter bar: a tab opens its labels with the current choice selected, and
 * picking a label reports both filter codes and closes the labels.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponFilterViewTest {

    private static void click(View view) {
        view.performClick();
        // the bound click listeners ignore clicks until the main looper has run once
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Collects the child indexes that are selected, giving "[0]" when only the first label is
     * chosen.
     */
    private static List<Integer> selected(LabelsView labels) {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < labels.getChildCount(); i++) {
            if (labels.getChildAt(i).isSelected()) {
                positions.add(i);
            }
        }
        return positions;
    }

    @Test
    public void pickingATypeReportsTheCodesAndIsSelectedNextTime() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CouponFilterView filter = new CouponFilterView(activity);
        activity.setContentView(filter);
        final List<String> reported = new ArrayList<>();
        filter.setFilterSelectCallBack(new CouponFilterView.FilterSelectCallBack() {
            @Override
            public void OnFilterSelectCallBack(int type, int time) {
                reported.add(type + "," + time);
            }
        });
        LabelsView labels = filter.findViewById(R.id.lv_coupone_filter_list);

        // Opening the type tab shows four labels with the first one selected before any choice is
        // made.
        click(filter.findViewById(R.id.ll_filter_by_type));
        assertEquals(View.VISIBLE, labels.getVisibility());
        assertEquals(4, labels.getChildCount());
        assertEquals("[0]", selected(labels).toString());

        // Picking the third label reports type 2 with time 1, even though the time tab was never
        // opened. It also hides the filter container and puts the label's name on the tab.
        click(labels.getChildAt(2));
        assertEquals("[2,1]", reported.toString());
        assertEquals(View.GONE, filter.findViewById(R.id.filter_containner).getVisibility());
        assertEquals("宜行用车", ((TextView) filter.findViewById(R.id.tv_filter_type)).getText().toString());

        // On reopening, the earlier pick at index 2 is the selected label rather than the default
        // first one.
        click(filter.findViewById(R.id.ll_filter_by_type));
        assertEquals("[2]", selected(labels).toString());
        // the time tab shows its own labels, its first one selected
        click(filter.findViewById(R.id.ll_filter_by_time));
        // Switching to the time tab refills the same LabelsView with two labels.
        assertEquals(2, labels.getChildCount());
        assertEquals("[0]", selected(labels).toString());
        assertTrue(((TextView) labels.getChildAt(1)).getText().toString().contains("到期"));
    }
}
