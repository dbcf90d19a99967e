// Stand-in for AriesHoo UIWidget's com.aries.ui.view.radius.delegate.RadiusViewDelegate (not served):
// paints its view's background as a rounded GradientDrawable (fill + stroke) per state (normal,
// pressed, disabled) through a StateListDrawable. Reads the rv_* attributes of res/values/libraries.xml.
package com.aries.ui.view.radius.delegate;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.e.yxyt.R;

@SuppressWarnings("unchecked")
public class RadiusViewDelegate<T extends RadiusViewDelegate> {
    protected static final int UNSET = Integer.MAX_VALUE;
    protected final View mView;
    protected final Context mContext;
    private float mRadius;
    private int mStrokeWidth;
    private int mBackgroundColor, mBackgroundPressedColor, mBackgroundEnabledColor;
    private int mStrokeColor, mStrokePressedColor, mStrokeEnabledColor;
    /** true once an rv_ colour or stroke was given: only then the view's own background is replaced */
    private boolean mPaint;

    public RadiusViewDelegate(View view, Context context, AttributeSet attrs) {
        mView = view;
        mContext = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RadiusView);
        // Half-height corners use a fixed radius of 100000, which GradientDrawable caps at half
        // the shorter side, rather than a radius worked out from the laid-out height.
        mRadius = a.getBoolean(R.styleable.RadiusView_rv_radiusHalfHeightEnable, false)
                ? 100000f : a.getDimension(R.styleable.RadiusView_rv_radius, 0);
        mStrokeWidth = a.getDimensionPixelSize(R.styleable.RadiusView_rv_strokeWidth, 0);
        mBackgroundColor = a.getColor(R.styleable.RadiusView_rv_backgroundColor, UNSET);
        mBackgroundPressedColor = a.getColor(R.styleable.RadiusView_rv_backgroundPressedColor, UNSET);
        mBackgroundEnabledColor = a.getColor(R.styleable.RadiusView_rv_backgroundEnabledColor, UNSET);
        mStrokeColor = a.getColor(R.styleable.RadiusView_rv_strokeColor, UNSET);
        mStrokePressedColor = a.getColor(R.styleable.RadiusView_rv_strokePressedColor, UNSET);
        mStrokeEnabledColor = a.getColor(R.styleable.RadiusView_rv_strokeEnabledColor, UNSET);
        mPaint = mBackgroundColor != UNSET || mStrokeColor != UNSET || mStrokeWidth > 0
                || mBackgroundPressedColor != UNSET || mBackgroundEnabledColor != UNSET;
        initAttributes(a);
        a.recycle();
    }

    /** subclasses read their own attributes here */
    protected void initAttributes(TypedArray a) {
    }

    public T setBackgroundColor(int color) {
        mBackgroundColor = color;
        return changed();
    }

    /** colour while the view is disabled (the library's naming) */
    public T setBackgroundEnabledColor(int color) {
        mBackgroundEnabledColor = color;
        return changed();
    }

    public T setStrokeColor(int color) {
        mStrokeColor = color;
        return changed();
    }

    public T setStrokeEnabledColor(int color) {
        mStrokeEnabledColor = color;
        return changed();
    }

    public T setStrokeWidth(int width) {
        mStrokeWidth = width;
        return changed();
    }

    private T changed() {
        mPaint = true;
        init();
        return (T) this;
    }

    /** (re)applies the drawable; the views call it once from their constructors */
    public void init() {
        if (!mPaint) return;
        int normal = or(mBackgroundColor, Color.TRANSPARENT);
        int stroke = or(mStrokeColor, Color.TRANSPARENT);
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{-android.R.attr.state_enabled},
                shape(or(mBackgroundEnabledColor, normal), or(mStrokeEnabledColor, stroke)));
        states.addState(new int[]{android.R.attr.state_pressed},
                shape(or(mBackgroundPressedColor, normal), or(mStrokePressedColor, stroke)));
        states.addState(new int[]{}, shape(normal, stroke));
        mView.setBackground(states);
    }

    private GradientDrawable shape(int fill, int stroke) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.RECTANGLE);
        d.setCornerRadius(mRadius);
        d.setColor(fill);
        if (mStrokeWidth > 0) d.setStroke(mStrokeWidth, stroke);
        return d;
    }

    protected static int or(int color, int fallback) {
        return color == UNSET ? fallback : color;
    }
}
