// Stand-in for AriesHoo UIWidget's com.aries.ui.view.radius.RadiusRelativeLayout (not served): a RelativeLayout whose
// background (corner radius, fill and stroke colours per state) is painted by its delegate.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;

import com.aries.ui.view.radius.delegate.RadiusViewDelegate;

public class RadiusRelativeLayout extends android.widget.RelativeLayout {
    private final RadiusViewDelegate<RadiusViewDelegate> mDelegate;

    public RadiusRelativeLayout(Context context) {
        this(context, null);
    }

    public RadiusRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDelegate = new RadiusViewDelegate<>(this, context, attrs);
        mDelegate.init();
    }

    public RadiusViewDelegate<RadiusViewDelegate> getDelegate() {
        return mDelegate;
    }
}
