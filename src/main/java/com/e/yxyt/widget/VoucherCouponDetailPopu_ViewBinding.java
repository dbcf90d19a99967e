/*
 * Binds a VoucherCouponDetailPopu's description and phone text views and routes taps on the phone
 * text and the close icon into its onViewClicked. The close icon gets a listener but no field.
 * unbind clears both fields and detaches both listeners, and it may run only once.
 */
package com.e.yxyt.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class VoucherCouponDetailPopu_ViewBinding implements Unbinder {
  private VoucherCouponDetailPopu target;

  /**
   * Held so unbind can remove the listeners, including the one on the close icon, for which the
   * popup keeps no field.
   */
  private View phoneClickView;
  private View closeClickView;

  public VoucherCouponDetailPopu_ViewBinding(VoucherCouponDetailPopu target) {
    this(target, target);
  }

  public VoucherCouponDetailPopu_ViewBinding(VoucherCouponDetailPopu target, View source) {
    this.target = target;

    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    phoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the method appears in the message, since this id fills no field.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VoucherCouponDetailPopu target = this.target;
    // Throws on a second call; target is nulled first so this check holds afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.tvPhone = null;

    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
