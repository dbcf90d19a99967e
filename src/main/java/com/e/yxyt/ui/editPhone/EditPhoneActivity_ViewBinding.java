/*
 * Connects EditPhoneActivity's annotated view fields to the views in its layout, and disconnects
 * them later. The one-argument constructor searches from the activity window's decor view. The
 * two-argument one looks up each ID under the given root and assigns it to the matching field.
 * unbind clears the stored target and then every bound field, so the activity keeps no view
 * references afterwards.
 */
package com.e.yxyt.ui.editPhone;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class EditPhoneActivity_ViewBinding implements Unbinder {

    private EditPhoneActivity target;

    public EditPhoneActivity_ViewBinding(EditPhoneActivity target) {
        // Uses the decor view as root, so the layout must already be set on the window when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public EditPhoneActivity_ViewBinding(EditPhoneActivity target, View source) {
        this.target = target;

        // Each ID must exist under source as the listed class, or findRequiredViewAsType fails and
        // uses the quoted field description in its error.
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TextView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
        target.bindPhoneEdit = Utils.findRequiredViewAsType(source, R.id.bindPhoneEdit, "field 'bindPhoneEdit'", EditText.class);
        target.getBindVerText = Utils.findRequiredViewAsType(source, R.id.getBindVerText, "field 'getBindVerText'", TextView.class);
        target.bindVerCode = Utils.findRequiredViewAsType(source, R.id.bindVerCode, "field 'bindVerCode'", EditText.class);
        target.agreementCheck = Utils.findRequiredViewAsType(source, R.id.agreementCheck, "field 'agreementCheck'", CheckBox.class);
        target.agreementText = Utils.findRequiredViewAsType(source, R.id.agreementText, "field 'agreementText'", TextView.class);
        target.bindBtn = Utils.findRequiredViewAsType(source, R.id.bindBtn, "field 'bindBtn'", Button.class);
    }

    @Override
    public void unbind() {
        EditPhoneActivity target = this.target;
        // A second call throws here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that the check above catches a repeated unbind.
        this.target = null;

        target.layoutTitle = null;
        target.backImg = null;
        target.layoutBack = null;
        target.titleRight = null;
        target.bindPhoneEdit = null;
        target.getBindVerText = null;
        target.bindVerCode = null;
        target.agreementCheck = null;
        target.agreementText = null;
        target.bindBtn = null;
    }
}
