// Stand-in for AriesHoo UIWidget's com.aries.ui.view.radius.RadiusEditText (not served): a AppCompatEditText whose
// background (corner radius, fill and stroke colours per state) is painted by its delegate.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;

import com.aries.ui.view.radius.delegate.RadiusTextViewDelegate;

public class RadiusEditText extends android.support.v7.widget.AppCompatEditText {
    private final RadiusTextViewDelegate mDelegate;

    public RadiusEditText(Context context) {
        this(context, null);
    }

    public RadiusEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDelegate = new RadiusTextViewDelegate(this, context, attrs);
        mDelegate.init();
    }

    public RadiusTextViewDelegate getDelegate() {
        return mDelegate;
    }
}
