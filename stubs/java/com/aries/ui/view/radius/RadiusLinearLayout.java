// Stand-in for AriesHoo UIWidget's com.aries.ui.view.radius.RadiusLinearLayout (not served): a LinearLayout whose
// background (corner radius, fill and stroke colours per state) is painted by its delegate.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;

import com.aries.ui.view.radius.delegate.RadiusViewDelegate;

public class RadiusLinearLayout extends android.widget.LinearLayout {
    private final RadiusViewDelegate<RadiusViewDelegate> mDelegate;

    public RadiusLinearLayout(Context context) {
        this(context, null);
    }

    public RadiusLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDelegate = new RadiusViewDelegate<>(this, context, attrs);
        mDelegate.init();
    }

    public RadiusViewDelegate<RadiusViewDelegate> getDelegate() {
        return mDelegate;
    }
}
