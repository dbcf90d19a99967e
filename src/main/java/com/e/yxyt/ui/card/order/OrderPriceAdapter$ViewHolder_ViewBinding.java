/*
 * Fills the four view fields of an OrderPriceAdapter.ViewHolder from one row view, and clears them
 * again on unbind.
 */
package com.e.yxyt.ui.card.order;

import android.view.View;
import android.widget.Chronometer;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class OrderPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderPriceAdapter.ViewHolder target;

  public OrderPriceAdapter$ViewHolder_ViewBinding(OrderPriceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the stated class.
    // findRequiredViewAsType throws if the id is absent or the type differs, so the row layout
    // must contain all four views.
    target.costOpenTimeNameKM = Utils.findRequiredViewAsType(source, R.id.costOpenTimeNameKM, "field 'costOpenTimeNameKM'", TextView.class);
    target.costOpenTimeKM = Utils.findRequiredViewAsType(source, R.id.costOpenTimeKM, "field 'costOpenTimeKM'", TextView.class);
    target.costOpenTime = Utils.findRequiredViewAsType(source, R.id.costOpenTime, "field 'costOpenTime'", Chronometer.class);
    target.costRelativeLayout = Utils.findRequiredViewAsType(source, R.id.costRelativeLayout, "field 'costRelativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderPriceAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.costOpenTimeNameKM = null;
    target.costOpenTimeKM = null;
    target.costOpenTime = null;
    target.costRelativeLayout = null;
  }
}
