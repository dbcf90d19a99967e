/*
 * Attaches the couponParmentItem container found in a row view to a
 * CarReceiveCouponListAdapter.ViewHolder, and detaches it again on unbind, which throws if the
 * bindings were already cleared.
 */
package com.e.yxyt.ui.card.carcoupon.receive;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class CarReceiveCouponListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarReceiveCouponListAdapter.ViewHolder target;

  public CarReceiveCouponListAdapter$ViewHolder_ViewBinding(CarReceiveCouponListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The row layout must contain this id, or binding fails when the holder is created.
    target.couponParmentItem = Utils.findRequiredViewAsType(source, R.id.couponParmentItem, "field 'couponParmentItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CarReceiveCouponListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponParmentItem = null;
  }
}
