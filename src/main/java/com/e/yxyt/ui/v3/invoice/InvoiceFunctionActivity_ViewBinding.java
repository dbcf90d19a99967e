/*
 * Connects InvoiceFunctionActivity to its layout. The constructor fills the
 * rlConsumptionInvoiceOrder field and gives four rows click listeners that all forward to
 * onViewClicked, which tells them apart by view id. Each clicked view is also kept in a field of
 * this binding so unbind can detach its listener and release it. Only the first row is stored on
 * the activity; the other three are needed only for their clicks.
 */
package com.e.yxyt.ui.v3.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class InvoiceFunctionActivity_ViewBinding implements Unbinder {
  private InvoiceFunctionActivity target;

  private View consumptionInvoiceOrderView;

  private View vipInvoicePackageView;

  private View historyInvoiceView;

  private View helpOfInvoiceView;

  @UiThread
  public InvoiceFunctionActivity_ViewBinding(InvoiceFunctionActivity target) {
    // With no root given, lookups search the whole window through its decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceFunctionActivity_ViewBinding(final InvoiceFunctionActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing id reports everything that
    // depends on it.
    view = Utils.findRequiredView(source, R.id.rl_consumption_invoice_order, "field 'rlConsumptionInvoiceOrder' and method 'onViewClicked'");
    // castView throws if the view with this id is not a RelativeLayout.
    target.rlConsumptionInvoiceOrder = Utils.castView(view, R.id.rl_consumption_invoice_order, "field 'rlConsumptionInvoiceOrder'", RelativeLayout.class);
    consumptionInvoiceOrderView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread runs the
    // reset it posts after the first. A fast double tap therefore starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Needed only for its click, so the view is kept here for unbind and never assigned to the
    // activity.
    view = Utils.findRequiredView(source, R.id.rl_vip_invoice_package, "method 'onViewClicked'");
    vipInvoicePackageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_history_invoice, "method 'onViewClicked'");
    historyInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_help_of_invoice, "method 'onViewClicked'");
    helpOfInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceFunctionActivity target = this.target;
    // Calling unbind twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlConsumptionInvoiceOrder = null;

    // Removing the listener drops its reference to the activity, which the view could otherwise
    // keep alive.
    consumptionInvoiceOrderView.setOnClickListener(null);
    consumptionInvoiceOrderView = null;
    vipInvoicePackageView.setOnClickListener(null);
    vipInvoicePackageView = null;
    historyInvoiceView.setOnClickListener(null);
    historyInvoiceView = null;
    helpOfInvoiceView.setOnClickListener(null);
    helpOfInvoiceView = null;
  }
}
