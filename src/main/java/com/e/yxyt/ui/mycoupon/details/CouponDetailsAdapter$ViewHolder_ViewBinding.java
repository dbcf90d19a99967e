/*
 * Binds and clears the single couponDetailsServiceName field of CouponDetailsAdapter.ViewHolder.
 * The holder's constructor triggers the binding through ButterKnife.bind on each newly inflated
 * row.
 */
package com.e.yxyt.ui.mycoupon.details;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class CouponDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponDetailsAdapter.ViewHolder target;

  public CouponDetailsAdapter$ViewHolder_ViewBinding(CouponDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row view has no view with this id or that view is not a TextView.
    target.couponDetailsServiceName = Utils.findRequiredViewAsType(source, R.id.couponDetailsServiceName, "field 'couponDetailsServiceName'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponDetailsAdapter.ViewHolder target = this.target;
    // A second unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponDetailsServiceName = null;
  }
}
