/*
 * Binds and unbinds the view fields of EditViolationActivity with Butter Knife. The one-argument
 * constructor uses the activity's window decor view as the root. The two-argument constructor
 * looks up each annotated id under a given root and assigns it, cast to the declared type. unbind
 * clears every field and detaches the target. It must run at most once.
 */
package com.e.yxyt.ui.v3.inquiryviolation.edit;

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

public class EditViolationActivity_ViewBinding implements Unbinder {
  private EditViolationActivity target;

  /**
   * Finds views from the decor view, so the activity's content view must already be set when this
   * runs.
   */
  public EditViolationActivity_ViewBinding(EditViolationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: Butter Knife throws if an id is absent under source or the view is
   * not the expected type, quoting the given field description.
   */
  public EditViolationActivity_ViewBinding(EditViolationActivity target, View source) {
    this.target = target;

    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.textConunt = Utils.findRequiredViewAsType(source, R.id.textConunt, "field 'textConunt'", TextView.class);
    target.textImg = Utils.findRequiredViewAsType(source, R.id.textImg, "field 'textImg'", ImageView.class);
    target.editLicensePlate = Utils.findRequiredViewAsType(source, R.id.editLicensePlate, "field 'editLicensePlate'", EditText.class);
    target.isNew = Utils.findRequiredViewAsType(source, R.id.isNew, "field 'isNew'", CheckBox.class);
    target.editFrameNum = Utils.findRequiredViewAsType(source, R.id.editFrameNum, "field 'editFrameNum'", EditText.class);
    target.editEngineNum = Utils.findRequiredViewAsType(source, R.id.editEngineNum, "field 'editEngineNum'", EditText.class);
    target.costCloseDel = Utils.findRequiredViewAsType(source, R.id.costCloseDel, "field 'costCloseDel'", TextView.class);
    target.costCloseCar = Utils.findRequiredViewAsType(source, R.id.costCloseCar, "field 'costCloseCar'", TextView.class);
    target.isNewText = Utils.findRequiredViewAsType(source, R.id.isNewText, "field 'isNewText'", TextView.class);
  }

  /**
   * The target is cleared before the fields, so a second call finds null and throws
   * IllegalStateException instead of silently succeeding.
   */
  @Override
  public void unbind() {
    EditViolationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.textConunt = null;
    target.textImg = null;
    target.editLicensePlate = null;
    target.isNew = null;
    target.editFrameNum = null;
    target.editEngineNum = null;
    target.costCloseDel = null;
    target.costCloseCar = null;
    target.isNewText = null;
  }
}
