/*
 * Fills the view fields of MyCouponActivity with views looked up by id, and clears them again on
 * unbind. Each lookup goes through Utils.findRequiredViewAsType, which fails when the id is
 * missing from the layout or the view is of another type. The field name string is used only in
 * that failure message. unbind can succeed only once, because it nulls target before it clears the
 * fields.
 */
package com.e.yxyt.ui.mycoupon;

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

public class MyCouponActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind sets this to null, and null is what marks the bindings as
     * cleared.
     */
    private MyCouponActivity target;

    public MyCouponActivity_ViewBinding(MyCouponActivity target) {
        // Uses the window's decor view as the root to search, so the activity's layout must
        // already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public MyCouponActivity_ViewBinding(MyCouponActivity target, View source) {
        this.target = target;

        // Each view must be found and must match the given class, or binding stops at the first
        // one that fails.
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
        target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
        target.homeRadioTextL = Utils.findRequiredViewAsType(source, R.id.homeRadioTextL, "field 'homeRadioTextL'", TextView.class);
        target.itemOnL = Utils.findRequiredViewAsType(source, R.id.itemOnL, "field 'itemOnL'", LinearLayout.class);
        target.homeRadioL = Utils.findRequiredViewAsType(source, R.id.homeRadioL, "field 'homeRadioL'", RelativeLayout.class);
        target.homeRadioTextR = Utils.findRequiredViewAsType(source, R.id.homeRadioTextR, "field 'homeRadioTextR'", TextView.class);
        target.itemOnR = Utils.findRequiredViewAsType(source, R.id.itemOnR, "field 'itemOnR'", LinearLayout.class);
        target.homeRadioR = Utils.findRequiredViewAsType(source, R.id.homeRadioR, "field 'homeRadioR'", RelativeLayout.class);
        target.mainBottom = Utils.findRequiredViewAsType(source, R.id.main_bottom, "field 'mainBottom'", LinearLayout.class);
        target.mainFrameLayout = Utils.findRequiredViewAsType(source, R.id.mainFrameLayout, "field 'mainFrameLayout'", FrameLayout.class);
        target.layoutCoupon = Utils.findRequiredViewAsType(source, R.id.layoutCoupon, "field 'layoutCoupon'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyCouponActivity target = this.target;
        // A second call to unbind throws here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the bindings count as released even though
        // the fields are nulled afterwards.
        this.target = null;

        // Nulling each field drops the activity's references to its views.
        target.layoutTitle = null;
        target.backImg = null;
        target.layoutBack = null;
        target.titleRight = null;
        target.titleBlt = null;
        target.homeRadioTextL = null;
        target.itemOnL = null;
        target.homeRadioL = null;
        target.homeRadioTextR = null;
        target.itemOnR = null;
        target.homeRadioR = null;
        target.mainBottom = null;
        target.mainFrameLayout = null;
        target.layoutCoupon = null;
    }
}
