/*
 * Binds and clears the CouponsView of a coupon list row. The constructor stores the found view on
 * the holder, and unbind nulls it and the target, so a second unbind throws IllegalStateException.
 */
package com.e.yxyt.ui.mall.details;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CouponsView;

public class MallGetCouponsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MallGetCouponsAdapter.ViewHolder target;

  public MallGetCouponsAdapter$ViewHolder_ViewBinding(MallGetCouponsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.item_coupons_view = Utils.findRequiredViewAsType(source, R.id.item_coupons_view, "field 'item_coupons_view'", CouponsView.class);
  }

  @Override
  public void unbind() {
    MallGetCouponsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_coupons_view = null;
  }
}
