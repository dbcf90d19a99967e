/*
 * Binds three notice views (two TextViews and a LinearLayout) from a CarWashActivity's layout into
 * its fields, and clears them again. The one-argument constructor searches the window's decor
 * view. The two-argument one searches any root view. Each lookup throws if the id is missing or
 * the view has another type.
 */
package com.e.yxyt.ui.v3.carwash;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class CarWashActivity_ViewBinding implements Unbinder {
  private CarWashActivity target;

  public CarWashActivity_ViewBinding(CarWashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarWashActivity_ViewBinding(CarWashActivity target, View source) {
    this.target = target;

    target.closeNoticeTime = Utils.findRequiredViewAsType(source, R.id.closeNoticeTime, "field 'closeNoticeTime'", TextView.class);
    target.closeNoticeDsg = Utils.findRequiredViewAsType(source, R.id.closeNoticeDsg, "field 'closeNoticeDsg'", TextView.class);
    target.closeNoticeLay = Utils.findRequiredViewAsType(source, R.id.closeNoticeLay, "field 'closeNoticeLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CarWashActivity target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeNoticeTime = null;
    target.closeNoticeDsg = null;
    target.closeNoticeLay = null;
  }
}
