/*
 * Builds the whole picker in code from a PickerOptions: a dimmed full-size frame holding a white
 * panel at its bottom, with a top bar, three equally weighted wheels and an optional bottom
 * confirm button. show() and dismiss() attach and detach that frame on the decor view, and
 * isShowing() is simply whether the frame has a parent. The wheel listeners keep linked wheels
 * consistent through fillLinked and pass the positions on to the change listeners in the options.
 * Either confirm button reports the three current positions to the select listener and then
 * dismisses.
 */
package com.e.yxyt.widget.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.widget.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker of up to three wheels shown over the bottom of the screen (or of the view given as decor
 * view). With {@link #setPicker} the wheels are linked: the second shows the choices under the
 * first one's item, the third those under the second's. With {@link #setNPicker2} the two wheels
 * are independent. Confirming reports the wheels' positions and closes the picker; a tap beside
 * it closes it too.
 */
public class OptionsPickerView<T> implements View.OnClickListener {

    /**
     * Kept so that the listeners are read when each event happens rather than when the view is
     * built.
     */
    private final PickerOptions mPickerOptions;
    private final ViewGroup decorView;
    private final FrameLayout rootView;
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private final TextView btnSubmit;
    private final TextView btnBottomSubmit;
    private List<T> options1Items;
    /**
     * Indexed by the first wheel's position; only fillLinked reads it.
     */
    private List<List<T>> options2Items;
    /**
     * Indexed first by the first wheel's position, then by the second wheel's.
     */
    private List<List<List<T>>> options3Items;
    /**
     * True after setPicker and false after setNPicker2; decides whether a wheel change refills the
     * wheels after it.
     */
    private boolean linked;

    public OptionsPickerView(PickerOptions options) {
        mPickerOptions = options;
        Context context = options.context;
        float density = context.getResources().getDisplayMetrics().density;
        // Without a decor view the context must be an Activity, or this cast throws
        // ClassCastException.
        decorView = options.decorView != null ? options.decorView
                : (ViewGroup) ((Activity) context).findViewById(android.R.id.content);

        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        // Being clickable, the dim area takes taps itself, so they close the picker and do not
        // reach the views underneath.
        rootView.setClickable(true);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        // A tap on the panel stops here and never reaches rootView's dismissing listener.
        content.setClickable(true);
        rootView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        // Decides which of the two confirm buttons is shown.
        boolean bottomButton = options.type == PickerOptions.TYPE_PICKER_OPTIONS_BOTTOM_BUTTON;
        LinearLayout topBar = new LinearLayout(context);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setBackgroundColor(0xFFF5F5F5);
        TextView btnCancel = barText(context, context.getString(R.string.pickerview_cancel), 0xFF057DFF, density);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView title = barText(context, options.textContentTitle, 0xFF000000, density);
        btnSubmit = barText(context, context.getString(R.string.pickerview_submit), options.textColorConfirm, density);
        btnSubmit.setOnClickListener(this);
        // INVISIBLE rather than GONE, so the button keeps its space in the bar beside the title.
        btnSubmit.setVisibility(bottomButton ? View.INVISIBLE : View.VISIBLE);
        topBar.addView(btnCancel);
        // Zero width with weight 1 gives the title all the width the two buttons leave.
        topBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        topBar.addView(btnSubmit);
        content.addView(topBar);

        LinearLayout wheels = new LinearLayout(context);
        // All three wheels always exist; setPicker and setNPicker2 hide the ones not used.
        wheel1 = wheel(context, options);
        wheel2 = wheel(context, options);
        wheel3 = wheel(context, options);
        wheels.addView(wheel1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(wheel2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(wheel3, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        content.addView(wheels);

        btnBottomSubmit = barText(context, context.getString(R.string.pickerview_submit), 0xFFFFFFFF, density);
        btnBottomSubmit.setBackgroundColor(options.textColorConfirm);
        // A minimum height of 44 dp, turned into pixels with the display density.
        btnBottomSubmit.setMinHeight((int) (44 * density));
        btnBottomSubmit.setOnClickListener(this);
        btnBottomSubmit.setVisibility(bottomButton ? View.VISIBLE : View.GONE);
        content.addView(btnBottomSubmit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        wheel1.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (linked) {
                    // A new first item starts both later wheels at their first item.
                    fillLinked(0, 0);
                }
                if (mPickerOptions.optionsSelectChangeListener != null) {
                    mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(index, wheel2.getCurrentItem(), wheel3.getCurrentItem());
                }
            }
        });
        // One listener serves wheels 2 and 3. It refills with their current positions, which
        // setCurrentItem clamps into the new lists.
        WheelView.OnItemSelectedListener second = new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (linked) {
                    // If wheel 2 moves and wheel 3 was at index 4 but its new list has 3 items,
                    // wheel 3 lands on index 2.
                    fillLinked(wheel2.getCurrentItem(), wheel3.getCurrentItem());
                }
                if (mPickerOptions.optionsSelectChangeListener2 != null) {
                    mPickerOptions.optionsSelectChangeListener2.onOptionsSelectChanged(wheel1.getCurrentItem(),
                            wheel2.getCurrentItem(), wheel3.getCurrentItem());
                }
            }
        };
        wheel2.setOnItemSelectedListener(second);
        wheel3.setOnItemSelectedListener(second);
    }

    private static WheelView wheel(Context context, PickerOptions options) {
        WheelView wheel = new WheelView(context);
        wheel.setTextSize(options.textSizeContent);
        wheel.setTextColors(options.textColorCenter, options.textColorOut);
        wheel.setDividerColor(options.dividerColor);
        return wheel;
    }

    private static TextView barText(Context context, String text, int color, float density) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (14 * density);
        // Vertical padding is three quarters of the horizontal. At density 2, pad is 28 px and the
        // top and bottom padding are 21 px.
        view.setPadding(pad, pad * 3 / 4, pad, pad * 3 / 4);
        return view;
    }

    /** Linked wheels: the second and third show what lies under the item chosen before them. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        linked = true;
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheel1.setItems(options1Items);
        // Passing the wheels' current positions lets a repeated setPicker keep them wherever they
        // still fit. A null options2Items or options3Items hides that wheel.
        fillLinked(wheel2.getCurrentItem(), wheel3.getCurrentItem());
    }

    /**
     * Rebuilds wheel 2 from options2Items[first] and wheel 3 from options3Items[first][second],
     * then restores the given positions. A list that is too short for the index gives an empty
     * wheel rather than an exception.
     */
    private void fillLinked(int option2, int option3) {
        int o1 = wheel1.getCurrentItem();
        List<T> second = options2Items != null && o1 < options2Items.size() ? options2Items.get(o1) : null;
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheel2.setItems(second);
        // This must come after setItems, which clamps against the old position. o2 is read
        // afterwards so that wheel 3 uses the clamped value.
        wheel2.setCurrentItem(option2);
        int o2 = wheel2.getCurrentItem();
        List<List<T>> thirdGroup = options3Items != null && o1 < options3Items.size() ? options3Items.get(o1) : null;
        wheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        wheel3.setItems(thirdGroup != null && o2 < thirdGroup.size() ? thirdGroup.get(o2) : null);
        wheel3.setCurrentItem(option3);
    }

    /** Two independent wheels; the positions chosen so far are kept where they still exist. */
    public void setNPicker2(List<T> options1Items, List<T> options2Items) {
        // With linked false the wheel listeners no longer refill. Lists from an earlier setPicker
        // stay stored but go unused.
        linked = false;
        this.options1Items = options1Items;
        wheel1.setItems(options1Items);
        wheel2.setItems(options2Items);
        wheel2.setVisibility(View.VISIBLE);
        // The emptied third wheel reports position 0.
        wheel3.setItems(null);
        wheel3.setVisibility(View.GONE);
    }

    public void setSelectOptions(int option1) {
        // An out-of-range index is clamped to the first or last item.
        wheel1.setCurrentItem(option1);
        if (linked) {
            // When linked, the later wheels go back to their first items.
            fillLinked(0, 0);
        }
    }

    public void setSelectOptions(int option1, int option2) {
        wheel1.setCurrentItem(option1);
        if (linked) {
            // When linked, the third wheel goes back to its first item.
            fillLinked(option2, 0);
        } else {
            wheel2.setCurrentItem(option2);
        }
    }

    public int getSelectOptions1() {
        return wheel1.getCurrentItem();
    }

    public int getSelectOptions2() {
        return wheel2.getCurrentItem();
    }

    /** Enables the confirm button; a disabled one ignores taps. */
    public void setBottomBtnEnable(boolean enable) {
        // Both confirm buttons share onClick, so both are toggled, but only the bottom one is
        // dimmed to 40% alpha.
        btnBottomSubmit.setEnabled(enable);
        btnBottomSubmit.setAlpha(enable ? 1f : 0.4f);
        btnSubmit.setEnabled(enable);
    }

    public boolean isShowing() {
        // The frame has a parent only between show() and dismiss().
        return rootView.getParent() != null;
    }

    public void show() {
        if (!isShowing()) {
            // The guard avoids adding a view that already has a parent, which ViewGroup rejects
            // with an exception.
            decorView.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        // The frame is removed from whatever parent holds it, which may not be decorView.
        if (isShowing()) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    @Override
    public void onClick(View v) {
        // Hidden or empty wheels report 0. v is whichever confirm button was tapped.
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(),
                    wheel3.getCurrentItem(), v);
        }
        dismiss();
    }
}
