/*
 * Binds the filter bar into MineCouponListActivity on top of the parent binding and releases it
 * again on unbind.
 */
package com.e.yxyt.ui.v3.minecoupon;

import android.view.View;

import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CouponFilterView;

public class MineCouponListActivity_ViewBinding extends OverdueCouponActivity_ViewBinding {

  private MineCouponListActivity target;

  public MineCouponListActivity_ViewBinding(MineCouponListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineCouponListActivity_ViewBinding(MineCouponListActivity target, View source) {
    // The parent binding runs first, so the refresh layout, list and empty view are set before the
    // filter bar.
    super(target, source);

    this.target = target;

    target.filterview = Utils.findRequiredViewAsType(source, R.id.filterview, "field 'filterview'", CouponFilterView.class);
  }

  @Override
  public void unbind() {
    MineCouponListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterview = null;

    // The parent unbind then clears the inherited view fields as well.
    super.unbind();
  }
}
