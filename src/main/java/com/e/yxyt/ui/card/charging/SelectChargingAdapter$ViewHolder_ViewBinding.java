/*
 * Copies view references from an inflated row into a SelectChargingAdapter.ViewHolder and clears
 * them again on unbind. The constructor looks up each of seven ids in the source view, casts the
 * view to the field's type and stores it on the target. unbind nulls every field and forgets the
 * target, so each binding instance can be unbound only once.
 */
package com.e.yxyt.ui.card.charging;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class SelectChargingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectChargingAdapter.ViewHolder target;

  public SelectChargingAdapter$ViewHolder_ViewBinding(SelectChargingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row layout or
    // has a different type, so renaming a view id needs a matching change here.
    target.selectCharVip = Utils.findRequiredViewAsType(source, R.id.selectCharVip, "field 'selectCharVip'", CustomTextView.class);
    target.selectCharTime = Utils.findRequiredViewAsType(source, R.id.selectCharTime, "field 'selectCharTime'", TextView.class);
    target.selectCharVipTiem = Utils.findRequiredViewAsType(source, R.id.selectCharVipTiem, "field 'selectCharVipTiem'", TextView.class);
    target.selectCharVipMsg = Utils.findRequiredViewAsType(source, R.id.selectCharVipMsg, "field 'selectCharVipMsg'", TextView.class);
    target.selectCharVipTiemMsg = Utils.findRequiredViewAsType(source, R.id.selectCharVipTiemMsg, "field 'selectCharVipTiemMsg'", LinearLayout.class);
    target.selectCharTitle = Utils.findRequiredViewAsType(source, R.id.selectCharTitle, "field 'selectCharTitle'", RelativeLayout.class);
    target.selectCharLayout = Utils.findRequiredViewAsType(source, R.id.selectCharLayout, "field 'selectCharLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectChargingAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectCharVip = null;
    target.selectCharTime = null;
    target.selectCharVipTiem = null;
    target.selectCharVipMsg = null;
    target.selectCharVipTiemMsg = null;
    target.selectCharTitle = null;
    target.selectCharLayout = null;
  }
}
