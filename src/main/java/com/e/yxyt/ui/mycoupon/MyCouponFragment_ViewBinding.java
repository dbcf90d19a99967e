/*
 * Binds MyCouponFragment's refreshList field to the R.id.refreshList view on construction,
 * throwing if that view is missing or of another type, and clears the field on unbind.
 */
package com.e.yxyt.ui.mycoupon;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomListView;

public class MyCouponFragment_ViewBinding implements Unbinder {
  private MyCouponFragment target;

  public MyCouponFragment_ViewBinding(MyCouponFragment target, View source) {
    this.target = target;

    target.refreshList = Utils.findRequiredViewAsType(source, R.id.refreshList, "field 'refreshList'", CustomListView.class);
  }

  @Override
  public void unbind() {
    MyCouponFragment target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshList = null;
  }
}
