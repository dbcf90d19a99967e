package com.e.yxyt.widget.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.e.yxyt.widget.pickerview.listener.OnOptionsSelectChangeListener;
import com.e.yxyt.widget.pickerview.listener.OnOptionsSelectChangeListener2;
import com.e.yxyt.widget.pickerview.listener.OnOptionsSelectListener;

/**
 * Settings of an options picker, filled by {@link com.e.yxyt.widget.pickerview.builder.OptionsPickerBuilder}.
 */
public class PickerOptions {

    /** Picker confirmed from the top bar. */
    public static final int TYPE_PICKER_OPTIONS = 1;
    /** Picker confirmed from a button under the wheels, which the screen can disable. */
    public static final int TYPE_PICKER_OPTIONS_BOTTOM_BUTTON = 3;

    public final int type;
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public OnOptionsSelectChangeListener2 optionsSelectChangeListener2;
    /** Where the picker is shown; the activity's content view when null. */
    public ViewGroup decorView;
    public String textContentTitle = "";
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public int dividerColor = 0xFFD5D5D5;
    /** sp */
    public int textSizeContent = 18;

    public PickerOptions(int buildType) {
        this.type = buildType;
    }

}
