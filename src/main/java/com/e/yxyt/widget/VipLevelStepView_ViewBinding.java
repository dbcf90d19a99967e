/*
 * Wires a VipLevelStepView's thirteen child views into its fields and later releases them. The
 * constructors look each id up under a source view and store the result on the target. unbind
 * clears that same set of fields so the target no longer holds them. Lookups use ButterKnife's
 * required variants, so a layout that lacks one of these ids, or has one of the wrong widget type,
 * fails at binding time instead of leaving a null field.
 */
package com.e.yxyt.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class VipLevelStepView_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as spent.
   */
  private VipLevelStepView target;

  public VipLevelStepView_ViewBinding(VipLevelStepView target) {
    // Uses the target itself as the lookup root, for a view that inflated its own children.
    this(target, target);
  }

  public VipLevelStepView_ViewBinding(VipLevelStepView target, View source) {
    this.target = target;

    // Plain View fields use findRequiredView with no cast; the AsType calls below also check the
    // widget class.
    target.lineLevelLeft1 = Utils.findRequiredView(source, R.id.line_level_left1, "field 'lineLevelLeft1'");
    target.ivLevelLeftIcon = Utils.findRequiredViewAsType(source, R.id.iv_level_left_icon, "field 'ivLevelLeftIcon'", ImageView.class);
    target.ivLevelLeftName = Utils.findRequiredViewAsType(source, R.id.iv_level_left_name, "field 'ivLevelLeftName'", TextView.class);
    target.lineLevelLeft2 = Utils.findRequiredView(source, R.id.line_level_left2, "field 'lineLevelLeft2'");
    target.llLevelLeftView = Utils.findRequiredViewAsType(source, R.id.ll_level_left_view, "field 'llLevelLeftView'", LinearLayout.class);
    target.ivLevelCenterIcon = Utils.findRequiredViewAsType(source, R.id.iv_level_center_icon, "field 'ivLevelCenterIcon'", ImageView.class);
    target.ivLevelCenterName = Utils.findRequiredViewAsType(source, R.id.iv_level_center_name, "field 'ivLevelCenterName'", TextView.class);
    target.lineLevelRight1 = Utils.findRequiredView(source, R.id.line_level_right1, "field 'lineLevelRight1'");
    target.ivLevelRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_level_right_icon, "field 'ivLevelRightIcon'", ImageView.class);
    target.ivLevelRightName = Utils.findRequiredViewAsType(source, R.id.iv_level_right_name, "field 'ivLevelRightName'", TextView.class);
    target.lineLevelRight2 = Utils.findRequiredView(source, R.id.line_level_right2, "field 'lineLevelRight2'");
    target.llLevelRightView = Utils.findRequiredViewAsType(source, R.id.ll_level_right_view, "field 'llLevelRightView'", LinearLayout.class);
    target.llLevelInfoContainer = Utils.findRequiredViewAsType(source, R.id.ll_level_info_container, "field 'llLevelInfoContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VipLevelStepView target = this.target;
    // Checking and then nulling target before clearing means the clearing runs at most once; a
    // second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineLevelLeft1 = null;
    target.ivLevelLeftIcon = null;
    target.ivLevelLeftName = null;
    target.lineLevelLeft2 = null;
    target.llLevelLeftView = null;
    target.ivLevelCenterIcon = null;
    target.ivLevelCenterName = null;
    target.lineLevelRight1 = null;
    target.ivLevelRightIcon = null;
    target.ivLevelRightName = null;
    target.lineLevelRight2 = null;
    target.llLevelRightView = null;
    target.llLevelInfoContainer = null;
  }
}
