// Stand-in for AriesHoo UIWidget's com.aries.ui.view.radius.RadiusTextView (not served): a AppCompatTextView whose
// background (corner radius, fill and stroke colours per state) is painted by its delegate.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;

import com.aries.ui.view.radius.delegate.RadiusTextViewDelegate;

public class RadiusTextView extends android.support.v7.widget.AppCompatTextView {
    private final RadiusTextViewDelegate mDelegate;

    public RadiusTextView(Context context) {
        this(context, null);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDelegate = new RadiusTextViewDelegate(this, context, attrs);
        mDelegate.init();
    }

    public RadiusTextViewDelegate getDelegate() {
        return mDelegate;
    }
}
