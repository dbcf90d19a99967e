/*
 * Binds a VipStep's left-side line, icon and name views after the step has inflated its layout,
 * and clears them on unbind.
 */
package com.e.yxyt.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class VipStep_ViewBinding implements Unbinder {
  private VipStep target;

  public VipStep_ViewBinding(VipStep target) {
    // The step inflates its children into itself, so it serves as both target and lookup root.
    this(target, target);
  }

  public VipStep_ViewBinding(VipStep target, View source) {
    this.target = target;

    target.lineLevelLeft1 = Utils.findRequiredView(source, R.id.line_level_left1, "field 'lineLevelLeft1'");
    target.ivLevelLeftIcon = Utils.findRequiredViewAsType(source, R.id.iv_level_left_icon, "field 'ivLevelLeftIcon'", ImageView.class);
    target.ivLevelLeftName = Utils.findRequiredViewAsType(source, R.id.iv_level_left_name, "field 'ivLevelLeftName'", TextView.class);
  }

  @Override
  public void unbind() {
    VipStep target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineLevelLeft1 = null;
    target.ivLevelLeftIcon = null;
    target.ivLevelLeftName = null;
  }
}
