/*
 * Binds the seven title-bar and container views of AutoServiceV3Activity by resource ID and
 * releases them in unbind. The one-argument constructor searches from the window's decor view, so
 * the lookups cover the whole window and not just the content layout. Each lookup throws when an
 * ID is missing or the view has another type. A layout change that drops or retypes one of these
 * views therefore fails at bind time, not later.
 */
package com.e.yxyt.ui.v3.autoservice;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class AutoServiceV3Activity_ViewBinding implements Unbinder {
    private AutoServiceV3Activity target;

    public AutoServiceV3Activity_ViewBinding(AutoServiceV3Activity target) {
        // The decor view is the root of the window, so views outside the content area can be found
        // as well.
        this(target, target.getWindow().getDecorView());
    }

    public AutoServiceV3Activity_ViewBinding(AutoServiceV3Activity target, View source) {
        this.target = target;

        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
        target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
        target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
        target.mainFrameLayout = Utils.findRequiredViewAsType(source, R.id.mainFrameLayout, "field 'mainFrameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        AutoServiceV3Activity target = this.target;
        // Unbinding twice fails fast, because the first call nulls target and a later call finds
        // it empty.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutTitle = null;
        target.backImg = null;
        target.layoutBack = null;
        target.titleRight = null;
        target.titleBlt = null;
        target.titleGiveLog = null;
        target.mainFrameLayout = null;
    }
}
