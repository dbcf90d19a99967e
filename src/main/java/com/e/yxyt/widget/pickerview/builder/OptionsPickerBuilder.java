/*
 * Collects a picker's settings on one PickerOptions through chained setters, each of which stores
 * a value and returns the builder. build() passes that same object to a new OptionsPickerView. The
 * view reads colours, sizes, title and type once in its constructor, but looks up the listeners on
 * the options at each event.
 */
package com.e.yxyt.widget.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.e.yxyt.widget.pickerview.configure.PickerOptions;
import com.e.yxyt.widget.pickerview.listener.OnOptionsSelectChangeListener;
import com.e.yxyt.widget.pickerview.listener.OnOptionsSelectChangeListener2;
import com.e.yxyt.widget.pickerview.listener.OnOptionsSelectListener;
import com.e.yxyt.widget.pickerview.view.OptionsPickerView;

/**
 * Builds an {@link OptionsPickerView}.
 */
public class OptionsPickerBuilder {

    /**
     * This reference is handed to every view built here, so setting a listener after build() still
     * reaches those views.
     */
    private final PickerOptions mPickerOptions;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        // Gives the top-bar confirm style; pass options built with
        // TYPE_PICKER_OPTIONS_BOTTOM_BUTTON to the other constructor for the bottom button.
        this(context, new PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS), listener);
    }

    public OptionsPickerBuilder(Context context, PickerOptions options, OnOptionsSelectListener listener) {
        // The caller's options object is written to, not copied, so it gains this context and
        // listener.
        mPickerOptions = options;
        mPickerOptions.context = context;
        mPickerOptions.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        mPickerOptions.textContentTitle = text;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        mPickerOptions.dividerColor = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        mPickerOptions.textColorCenter = color;
        return this;
    }

    /** Text size of the wheel items, in sp. */
    public OptionsPickerBuilder setContentTextSize(int sp) {
        // WheelView.setTextSize turns this into pixels with the screen's scaledDensity.
        mPickerOptions.textSizeContent = sp;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        mPickerOptions.textColorConfirm = color;
        return this;
    }

    public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        mPickerOptions.optionsSelectChangeListener = listener;
        return this;
    }

    public OptionsPickerBuilder setOptionsSelectChangeListener2(OnOptionsSelectChangeListener2 listener) {
        mPickerOptions.optionsSelectChangeListener2 = listener;
        return this;
    }

    public OptionsPickerBuilder setDecorView(ViewGroup decorView) {
        mPickerOptions.decorView = decorView;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        // Each call makes a separate view, and all of them share the one options object.
        return new OptionsPickerView<>(mPickerOptions);
    }
}
