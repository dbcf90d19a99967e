/*
 * Binds the three views of one coupon row to an OrderCouponAdapter.ViewHolder, and clears them
 * again on unbind. Each view is found by id in the row and cast to its field type; a missing view
 * fails with the field named in the message. unbind may run only once.
 */
package com.e.yxyt.ui.card.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class OrderCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderCouponAdapter.ViewHolder target;

  public OrderCouponAdapter$ViewHolder_ViewBinding(OrderCouponAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.carOrderCouponTextName = Utils.findRequiredViewAsType(source, R.id.carOrderCouponTextName, "field 'carOrderCouponTextName'", TextView.class);
    target.carOrderCouponTextDiscribe = Utils.findRequiredViewAsType(source, R.id.carOrderCouponTextDiscribe, "field 'carOrderCouponTextDiscribe'", TextView.class);
    target.carOrderCouponBg = Utils.findRequiredViewAsType(source, R.id.carOrderCouponBg, "field 'carOrderCouponBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderCouponAdapter.ViewHolder target = this.target;
    // Once the binding is cleared, calling unbind again throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carOrderCouponTextName = null;
    target.carOrderCouponTextDiscribe = null;
    target.carOrderCouponBg = null;
  }
}
