/*
 * Connects ReceiveCouponV3Activity's nine annotated view fields to views found under a root view.
 * The one-argument constructor uses the activity window's decor view as that root, the
 * two-argument one looks up each id and casts it, and unbind clears the fields again.
 */
package com.e.yxyt.ui.v3.receivecoupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class ReceiveCouponV3Activity_ViewBinding implements Unbinder {
    private ReceiveCouponV3Activity target;

    public ReceiveCouponV3Activity_ViewBinding(ReceiveCouponV3Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReceiveCouponV3Activity_ViewBinding(ReceiveCouponV3Activity target, View source) {
        this.target = target;

        // Each lookup requires the view to exist and to have the given type; otherwise the
        // exception thrown names the field, so a layout missing any of these ids fails at bind
        // time.
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
        target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
        target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
        target.receiveTextList = Utils.findRequiredViewAsType(source, R.id.receiveTextList, "field 'receiveTextList'", ListView.class);
        target.tv_bottom_receive_btn = Utils.findRequiredViewAsType(source, R.id.tv_bottom_receive_btn, "field 'tv_bottom_receive_btn'", TextView.class);
        target.rl_bottom_receive_btn = Utils.findRequiredViewAsType(source, R.id.rl_bottom_receive_btn, "field 'rl_bottom_receive_btn'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ReceiveCouponV3Activity target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null lets the activity's views be released after unbinding.
        target.layoutTitle = null;
        target.backImg = null;
        target.layoutBack = null;
        target.titleRight = null;
        target.titleBlt = null;
        target.titleGiveLog = null;
        target.receiveTextList = null;
        target.tv_bottom_receive_btn = null;
        target.rl_bottom_receive_btn = null;
    }
}
