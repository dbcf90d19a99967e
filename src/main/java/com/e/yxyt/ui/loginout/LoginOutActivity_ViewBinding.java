/*
 * Binds LoginOutActivity's annotated fields in the ButterKnife style. The constructor finds each
 * view by id under the given root and assigns it to the matching activity field.
 * findRequiredViewAsType fails with a message naming the field when an id is absent or has another
 * type. unbind nulls every field and the stored target, so the views can be released.
 */
package com.e.yxyt.ui.loginout;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.EaseImageView;

public class LoginOutActivity_ViewBinding implements Unbinder {
    private LoginOutActivity target;

    public LoginOutActivity_ViewBinding(LoginOutActivity target) {
        // The one-argument form uses the window's decor view as the root, which covers the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public LoginOutActivity_ViewBinding(LoginOutActivity target, View source) {
        this.target = target;

        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TextView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
        target.outMyHeart = Utils.findRequiredViewAsType(source, R.id.outMyHeart, "field 'outMyHeart'", EaseImageView.class);
        target.outMyName = Utils.findRequiredViewAsType(source, R.id.outMyName, "field 'outMyName'", CustomTextView.class);
        target.outMyPhone = Utils.findRequiredViewAsType(source, R.id.outMyPhone, "field 'outMyPhone'", TextView.class);
        target.outMyAppBtn = Utils.findRequiredViewAsType(source, R.id.outMyAppBtn, "field 'outMyAppBtn'", Button.class);
    }

    @Override
    public void unbind() {
        LoginOutActivity target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutTitle = null;
        target.backImg = null;
        target.layoutBack = null;
        target.titleRight = null;
        target.outMyHeart = null;
        target.outMyName = null;
        target.outMyPhone = null;
        target.outMyAppBtn = null;
    }
}
