/*
 * Connects AddViolationActivity's annotated view fields to the views in its layout and later
 * releases them. Construction looks up each id under a root view, checks the view's type and
 * writes it into the matching activity field. unbind sets the same fields to null so the activity
 * no longer holds the views. Each instance serves one activity and can be unbound only once.
 */
package com.e.yxyt.ui.v3.inquiryviolation.add;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class AddViolationActivity_ViewBinding implements Unbinder {
  private AddViolationActivity target;

  public AddViolationActivity_ViewBinding(AddViolationActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public AddViolationActivity_ViewBinding(AddViolationActivity target, View source) {
    this.target = target;

    // The quoted field name goes into the error raised when the id is missing or the view has a
    // different type.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.textImg = Utils.findRequiredViewAsType(source, R.id.textImg, "field 'textImg'", ImageView.class);
    target.editLicensePlate = Utils.findRequiredViewAsType(source, R.id.editLicensePlate, "field 'editLicensePlate'", EditText.class);
    target.textConunt = Utils.findRequiredViewAsType(source, R.id.textConunt, "field 'textConunt'", TextView.class);
    target.isNew = Utils.findRequiredViewAsType(source, R.id.isNew, "field 'isNew'", CheckBox.class);
    target.editFrameNum = Utils.findRequiredViewAsType(source, R.id.editFrameNum, "field 'editFrameNum'", EditText.class);
    target.editEngineNum = Utils.findRequiredViewAsType(source, R.id.editEngineNum, "field 'editEngineNum'", EditText.class);
    target.costCloseCar = Utils.findRequiredViewAsType(source, R.id.costCloseCar, "field 'costCloseCar'", TextView.class);
    target.isNewText = Utils.findRequiredViewAsType(source, R.id.isNewText, "field 'isNewText'", TextView.class);
  }

  @Override
  public void unbind() {
    AddViolationActivity target = this.target;
    // A second unbind call fails here because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are reset, so any later call sees null and fails
    // at the check above.
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.textImg = null;
    target.editLicensePlate = null;
    target.textConunt = null;
    target.isNew = null;
    target.editFrameNum = null;
    target.editEngineNum = null;
    target.costCloseCar = null;
    target.isNewText = null;
  }
}
