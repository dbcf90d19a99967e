/*
 * Wires a VoucherCouponView's fields to child views found by id under a source view, and puts a
 * debounced click handler on the detail view that calls the target's onViewClicked. The
 * constructor fills every field and keeps the target and the clickable view. unbind clears the
 * same fields, removes the listener and drops both references. Because the target reference is
 * nulled, unbind can succeed only once per binding.
 */
package com.e.yxyt.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.e.yxyt.R;

public class VoucherCouponView_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind, which uses null here as its "already cleared" marker.
   */
  private VoucherCouponView target;

  /**
   * Kept apart from the target's typed field because unbind nulls that field and still needs this
   * view to detach its click listener.
   */
  private View rtvVoucherCouponDetailView;

  @UiThread
  public VoucherCouponView_ViewBinding(VoucherCouponView target) {
    // Uses the custom view itself as the root to search, so its own children must carry the ids
    // below.
    this(target, target);
  }

  @UiThread
  public VoucherCouponView_ViewBinding(final VoucherCouponView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with the id or the view is not of the given class;
    // the quoted text names the field in that error.
    target.ivVoucherCouponStatus = Utils.findRequiredViewAsType(source, R.id.iv_voucher_coupon_status, "field 'ivVoucherCouponStatus'", ImageView.class);
    target.tvVoucherCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_voucher_coupon_count, "field 'tvVoucherCouponCount'", TextView.class);
    target.voucherCouponTypeName = Utils.findRequiredViewAsType(source, R.id.voucher_coupon_type_name, "field 'voucherCouponTypeName'", RadiusTextView.class);
    target.voucherCouponTitle = Utils.findRequiredViewAsType(source, R.id.voucher_coupon_title, "field 'voucherCouponTitle'", RadiusTextView.class);
    target.tvVoucherCouponTime = Utils.findRequiredViewAsType(source, R.id.tv_voucher_coupon_time, "field 'tvVoucherCouponTime'", TextView.class);
    target.voucherCouponMoney = Utils.findRequiredViewAsType(source, R.id.voucher_coupon_money, "field 'voucherCouponMoney'", RadiusTextView.class);
    target.voucherCouponMoneyUnit = Utils.findRequiredViewAsType(source, R.id.voucher_coupon_money_unit, "field 'voucherCouponMoneyUnit'", RadiusTextView.class);
    target.tvVoucherCouponLimit = Utils.findRequiredViewAsType(source, R.id.tv_voucher_coupon_limit, "field 'tvVoucherCouponLimit'", TextView.class);
    // Found untyped first so the same view can be cast into the field and also receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.rtv_voucher_coupon_detail, "field 'rtvVoucherCouponDetail' and method 'onViewClicked'");
    target.rtvVoucherCouponDetail = Utils.castView(view, R.id.rtv_voucher_coupon_detail, "field 'rtvVoucherCouponDetail'", RadiusTextView.class);
    rtvVoucherCouponDetailView = view;
    // The debouncing listener collapses rapid repeat clicks into one call of doClick, so
    // onViewClicked is not fired several times by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherCouponView target = this.target;
    // A second unbind throws instead of passing silently, since the target reference is already
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVoucherCouponStatus = null;
    target.tvVoucherCouponCount = null;
    target.voucherCouponTypeName = null;
    target.voucherCouponTitle = null;
    target.tvVoucherCouponTime = null;
    target.voucherCouponMoney = null;
    target.voucherCouponMoneyUnit = null;
    target.tvVoucherCouponLimit = null;
    target.rtvVoucherCouponDetail = null;

    // The listener captures target, so it is removed before the view reference is dropped.
    rtvVoucherCouponDetailView.setOnClickListener(null);
    rtvVoucherCouponDetailView = null;
  }
}
