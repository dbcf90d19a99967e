/*
 * Connects SubscribePlatSuccessActivity's view fields to its layout using Butter Knife. The
 * constructor finds each view by id under a root view, checks its type and assigns it to the
 * matching field. unbind later sets all those fields to null and can be called only once. Any
 * field added to the activity with @BindView needs a matching line in both places.
 */
package com.e.yxyt.ui.v3.platform.success;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class SubscribePlatSuccessActivity_ViewBinding implements Unbinder {
    private SubscribePlatSuccessActivity target;

    public SubscribePlatSuccessActivity_ViewBinding(SubscribePlatSuccessActivity target) {
        // With no explicit root, views are searched under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SubscribePlatSuccessActivity_ViewBinding(SubscribePlatSuccessActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name goes into that error message.
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
        target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
        target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
        target.successBmg = Utils.findRequiredViewAsType(source, R.id.successBmg, "field 'successBmg'", ImageView.class);
        target.successText = Utils.findRequiredViewAsType(source, R.id.successText, "field 'successText'", CustomTextView.class);
        target.successDsc = Utils.findRequiredViewAsType(source, R.id.successDsc, "field 'successDsc'", TextView.class);
        target.gotoBbyMain = Utils.findRequiredViewAsType(source, R.id.gotoBbyMain, "field 'gotoBbyMain'", TextView.class);
    }

    @Override
    public void unbind() {
        SubscribePlatSuccessActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later unbind call fails at the check above.
        this.target = null;

        // Nulling each field drops the activity's references to the views.
        target.layoutTitle = null;
        target.backImg = null;
        target.layoutBack = null;
        target.titleRight = null;
        target.titleBlt = null;
        target.titleGiveLog = null;
        target.successBmg = null;
        target.successText = null;
        target.successDsc = null;
        target.gotoBbyMain = null;
    }
}
