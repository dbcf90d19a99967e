/*
 * Fills NewAddrMsgActivity's eight view fields by looking up each id under a root view, and clears
 * them in unbind. Each lookup is required and typed, so a missing id or a different widget type
 * fails when binding happens, not later when a field is used.
 */
package com.e.yxyt.ui.mall.selectaddr.newmsg;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class NewAddrMsgActivity_ViewBinding implements Unbinder {
    private NewAddrMsgActivity target;

    public NewAddrMsgActivity_ViewBinding(NewAddrMsgActivity target) {
        // The decor view is the search root, so this works only after the activity's content view
        // is in place.
        this(target, target.getWindow().getDecorView());
    }

    public NewAddrMsgActivity_ViewBinding(NewAddrMsgActivity target, View source) {
        this.target = target;

        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
        target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
        // These two EditText fields are the ones onClick reads; if the layout gives them another
        // widget type, binding fails here instead of at the click.
        target.addAddrName = Utils.findRequiredViewAsType(source, R.id.addAddrName, "field 'addAddrName'", EditText.class);
        target.addAddrPhone = Utils.findRequiredViewAsType(source, R.id.addAddrPhone, "field 'addAddrPhone'", EditText.class);
        target.addAddrDelivery = Utils.findRequiredViewAsType(source, R.id.addAddrDelivery, "field 'addAddrDelivery'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        NewAddrMsgActivity target = this.target;
        // Clearing twice throws, because the first unbind sets target to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutTitle = null;
        target.backImg = null;
        target.layoutBack = null;
        target.titleRight = null;
        target.titleBlt = null;
        target.addAddrName = null;
        target.addAddrPhone = null;
        target.addAddrDelivery = null;
    }
}
