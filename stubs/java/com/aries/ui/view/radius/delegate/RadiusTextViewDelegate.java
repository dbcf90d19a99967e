// Stand-in for AriesHoo UIWidget's com.aries.ui.view.radius.delegate.RadiusTextViewDelegate (not served):
// the radius background of RadiusViewDelegate plus text colours per state (normal, pressed,
// disabled) as a ColorStateList.
package com.aries.ui.view.radius.delegate;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.e.yxyt.R;

public class RadiusTextViewDelegate extends RadiusViewDelegate<RadiusTextViewDelegate> {
    private int mTextColor, mTextPressedColor, mTextEnabledColor;

    public RadiusTextViewDelegate(TextView view, Context context, AttributeSet attrs) {
        super(view, context, attrs);
    }

    @Override
    protected void initAttributes(TypedArray a) {
        mTextColor = a.getColor(R.styleable.RadiusView_rv_textColor, UNSET);
        mTextPressedColor = a.getColor(R.styleable.RadiusView_rv_textPressedColor, UNSET);
        mTextEnabledColor = a.getColor(R.styleable.RadiusView_rv_textEnabledColor, UNSET);
    }

    public RadiusTextViewDelegate setTextColor(int color) {
        mTextColor = color;
        applyText();
        return this;
    }

    public RadiusTextViewDelegate setTextPressedColor(int color) {
        mTextPressedColor = color;
        applyText();
        return this;
    }

    /** text colour while the view is disabled (the library's naming) */
    public RadiusTextViewDelegate setTextEnabledColor(int color) {
        mTextEnabledColor = color;
        applyText();
        return this;
    }

    @Override
    public void init() {
        super.init();
        if (mTextColor != UNSET || mTextPressedColor != UNSET || mTextEnabledColor != UNSET) applyText();
    }

    private void applyText() {
        TextView view = (TextView) mView;
        int normal = or(mTextColor, view.getTextColors().getDefaultColor());
        view.setTextColor(new ColorStateList(
                new int[][]{{-android.R.attr.state_enabled}, {android.R.attr.state_pressed}, {}},
                new int[]{or(mTextEnabledColor, normal), or(mTextPressedColor, normal), normal}));
    }
}
