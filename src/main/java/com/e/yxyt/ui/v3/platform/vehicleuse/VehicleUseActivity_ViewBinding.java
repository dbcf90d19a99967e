/*
 * Binds the activity's thirteen view fields to views found by id and clears them again on unbind.
 * The one-argument constructor searches the activity's decor view; the two-argument one searches
 * any given root. Each field is assigned through findRequiredViewAsType, which fails with the
 * quoted field description when an id is missing or the view has the wrong type. Binding is
 * single-use: unbind nulls the stored target first, so a second call throws.
 */
package com.e.yxyt.ui.v3.platform.vehicleuse;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class VehicleUseActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is null after unbind, which is how a repeated unbind is detected.
   */
  private VehicleUseActivity target;

  public VehicleUseActivity_ViewBinding(VehicleUseActivity target) {
    // Delegates with the window's decor view as the root, so lookups cover the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public VehicleUseActivity_ViewBinding(VehicleUseActivity target, View source) {
    this.target = target;

    // Lookups run in this order, and the first missing or mistyped view aborts binding, leaving
    // later fields unassigned.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleRightShare = Utils.findRequiredViewAsType(source, R.id.titleRightShare, "field 'titleRightShare'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.vehicleTime = Utils.findRequiredViewAsType(source, R.id.vehicleTime, "field 'vehicleTime'", TextView.class);
    target.vehicleTimeMain = Utils.findRequiredViewAsType(source, R.id.vehicleTimeMain, "field 'vehicleTimeMain'", TextView.class);
    target.vehicleDeposit = Utils.findRequiredViewAsType(source, R.id.vehicleDeposit, "field 'vehicleDeposit'", RelativeLayout.class);
    target.vehicleViolation = Utils.findRequiredViewAsType(source, R.id.vehicleViolation, "field 'vehicleViolation'", RelativeLayout.class);
    target.vehicleAuthentication = Utils.findRequiredViewAsType(source, R.id.vehicleAuthentication, "field 'vehicleAuthentication'", RelativeLayout.class);
    target.vehicleExplain = Utils.findRequiredViewAsType(source, R.id.vehicleExplain, "field 'vehicleExplain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VehicleUseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above rejects any later call. The nulling below then
    // drops the activity's references to its views.
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleRightShare = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.vehicleTime = null;
    target.vehicleTimeMain = null;
    target.vehicleDeposit = null;
    target.vehicleViolation = null;
    target.vehicleAuthentication = null;
    target.vehicleExplain = null;
  }
}
