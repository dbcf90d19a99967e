/*
 * Builds OptionsPickerView dialogs with OptionsPickerBuilder, lays out the activity's content and
 * finds the wheels by walking the view tree. The wheels are driven by synthetic taps. The first
 * test links three wheels through nested lists and follows the change listener and the confirm
 * callback. The second reloads the second list of a bottom-button picker and checks that the
 * selected positions survive.
 */
package com.e.yxyt.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.e.yxyt.widget.pickerview.builder.OptionsPickerBuilder;
import com.e.yxyt.widget.pickerview.configure.PickerOptions;
import com.e.yxyt.widget.pickerview.listener.OnOptionsSelectChangeListener;
import com.e.yxyt.widget.pickerview.listener.OnOptionsSelectListener;
import com.e.yxyt.widget.pickerview.view.OptionsPickerView;
import com.e.yxyt.widget.pickerview.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The wheel picker of the address and booking screens: linked wheels follow the item above them,
 * and confirming reports the positions the wheels stand at.
 */
@RunWith(RobolectricTestRunner.class)
public class OptionsPickerTest {

    /**
     * The walk is depth-first with each parent before its children, so matches come out in tree
     * order. The tests rely on this to take the first three wheels as province, city and area.
     */
    private static void find(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /**
     * One text can match several views, so only a visible one is returned.
     */
    private static View withText(View root, String text) {
        List<View> views = new ArrayList<>();
        find(root, TextView.class, views);
        for (View v : views) {
            if (text.equals(((TextView) v).getText().toString()) && v.getVisibility() == View.VISIBLE) {
                return v;
            }
        }
        throw new AssertionError("no visible view with text " + text);
    }

    /** Taps the item one row below the middle of the wheel. */
    private static void tapNext(WheelView wheel) {
        // For a wheel 500 px high, y = 250 + 100 = 350, a fifth of the height below the centre
        // line.
        float y = wheel.getHeight() / 2f + wheel.getHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap rather than a drag, which the
        // wheel turns into a move to the tapped item.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y, 0));
    }

    /**
     * The dialog's content has no size until it is measured; without this the wheel heights are
     * zero and tapNext would press the top edge.
     */
    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    @Test
    public void linkedWheelsReportThePickedAddress() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The confirm callback fills this array.
        final int[] picked = new int[3];
        final List<String> changes = new ArrayList<>();
        OptionsPickerView<String> picker = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                picked[0] = options1;
                picked[1] = options2;
                picked[2] = options3;
            }
        }).setTitleText("城市选择").setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
                changes.add(options1 + "," + options2);
            }
        }).build();
        List<String> provinces = Arrays.asList("广东", "湖南");
        List<List<String>> cities = Arrays.asList(Arrays.asList("广州", "深圳"), Arrays.asList("长沙"));
        List<List<List<String>>> areas = Arrays.asList(
                Arrays.asList(Arrays.asList("天河"), Arrays.asList("南山", "福田")),
                Arrays.asList(Arrays.asList("岳麓", "天心")));
        // The area lists are indexed first by province and then by city, for example areas[0][1]
        // is 南山 and 福田.
        picker.setPicker(provinces, cities, areas);
        picker.show();
        assertTrue(picker.isShowing());
        View root = activity.findViewById(android.R.id.content);
        layout(root);
        List<View> wheels = new ArrayList<>();
        find(root, WheelView.class, wheels);
        WheelView provinceWheel = (WheelView) wheels.get(0);
        WheelView cityWheel = (WheelView) wheels.get(1);
        WheelView areaWheel = (WheelView) wheels.get(2);

        // Tapping the city wheel moves 广东 from 广州 to 深圳, so the area wheel follows with that
        // city's two areas.
        tapNext(cityWheel);
        assertEquals(Arrays.asList("南山", "福田"), areaWheel.getItems());
        // turning the first wheel starts the others over with the new province's cities
        tapNext(provinceWheel);
        // Only the province turn is recorded, as "1,0"; the earlier city tap added no entry.
        assertEquals(Arrays.asList("1,0"), changes);
        assertEquals(Arrays.asList("长沙"), cityWheel.getItems());
        // The area wheel now holds 岳麓 and 天心, and this tap moves it to 天心 at index 1, giving the
        // confirmed [1, 0, 1].
        tapNext(areaWheel);

        withText(root, "确定").performClick();
        assertEquals("[1, 0, 1]", Arrays.toString(picked));
        // Confirming also dismisses the dialog.
        assertFalse(picker.isShowing());
    }

    @Test
    public void bottomButtonPickerKeepsItsWheelsWhenTheSecondListIsReloaded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> picked = new ArrayList<>();
        // With the bottom-button type the confirm button sits under the wheels, which
        // setBottomBtnEnable can switch.
        OptionsPickerView<String> picker = new OptionsPickerBuilder(activity, new PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS_BOTTOM_BUTTON), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                picked.add(options1 + "," + options2);
            }
        }).build();
        picker.setNPicker2(Arrays.asList("今天", "明天", "后天"), Arrays.asList("09:00", "10:00"));
        // This selects 后天 (index 2) and 10:00 (index 1).
        picker.setSelectOptions(2, 1);
        // After the reload with three times, the positions stay at 2 and 1, which now means 15:00.
        picker.setNPicker2(Arrays.asList("今天", "明天", "后天"), Arrays.asList("14:00", "15:00", "16:00"));
        assertEquals(2, picker.getSelectOptions1());
        assertEquals(1, picker.getSelectOptions2());
        picker.show();
        View root = activity.findViewById(android.R.id.content);
        layout(root);

        // a time that cannot be booked: the confirm button under the wheels is disabled
        picker.setBottomBtnEnable(false);
        assertFalse(withText(root, "确定").isEnabled());
        picker.setBottomBtnEnable(true);
        withText(root, "确定").performClick();
        // The confirm callback reports the kept positions "2,1".
        assertEquals(Arrays.asList("2,1"), picked);
    }
}
