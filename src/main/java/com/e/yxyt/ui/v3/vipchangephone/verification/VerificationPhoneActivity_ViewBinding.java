/*
 * Connects each annotated view field of the activity to its view by looking up the field's id in a
 * root view and checking its type. The single-argument constructor uses the window's decor view as
 * that root. unbind nulls every field and may run only once. It throws on a second call.
 */
package com.e.yxyt.ui.v3.vipchangephone.verification;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class VerificationPhoneActivity_ViewBinding implements Unbinder {
  private VerificationPhoneActivity target;

  public VerificationPhoneActivity_ViewBinding(VerificationPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerificationPhoneActivity_ViewBinding(VerificationPhoneActivity target, View source) {
    this.target = target;

    // The quoted field name identifies this field in the error raised when the id is missing from
    // the layout or the view has a different type.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.bindPhoneEdit = Utils.findRequiredViewAsType(source, R.id.bindPhoneEdit, "field 'bindPhoneEdit'", EditText.class);
    target.getBindVerText = Utils.findRequiredViewAsType(source, R.id.getBindVerText, "field 'getBindVerText'", TextView.class);
    target.bindVerCode = Utils.findRequiredViewAsType(source, R.id.bindVerCode, "field 'bindVerCode'", EditText.class);
    target.costCloseCar = Utils.findRequiredViewAsType(source, R.id.costCloseCar, "field 'costCloseCar'", TextView.class);
  }

  @Override
  public void unbind() {
    VerificationPhoneActivity target = this.target;
    // Clearing target first makes any later unbind call fail here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.bindPhoneEdit = null;
    target.getBindVerText = null;
    target.bindVerCode = null;
    target.costCloseCar = null;
  }
}
