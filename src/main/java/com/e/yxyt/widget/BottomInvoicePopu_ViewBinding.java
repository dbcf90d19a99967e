/*
 * Binds the invoice popup's text views and tax-number row into the target and wires the close and
 * submit views to its click method. Listener-carrying views are kept in fields so unbind can
 * detach their listeners and release everything; a second unbind throws.
 */
package com.e.yxyt.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class BottomInvoicePopu_ViewBinding implements Unbinder {
  private BottomInvoicePopu target;

  /**
   * Held only so unbind can remove the click listener set on it.
   */
  private View dialogRlCloseView;
  private View dialogTvSubmitView;

  public BottomInvoicePopu_ViewBinding(BottomInvoicePopu target) {
    this(target, target);
  }

  public BottomInvoicePopu_ViewBinding(final BottomInvoicePopu target, View source) {
    this.target = target;

    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
    target.tvInvoiceName = Utils.findRequiredViewAsType(source, R.id.tv_invoice_name, "field 'tvInvoiceName'", TextView.class);
    target.tvInvoiceUnitEin = Utils.findRequiredViewAsType(source, R.id.tv_invoice_unit_ein, "field 'tvInvoiceUnitEin'", TextView.class);
    target.tvInvoiceContractPhone = Utils.findRequiredViewAsType(source, R.id.tv_invoice_contract_phone, "field 'tvInvoiceContractPhone'", TextView.class);
    target.tvInvoiceContractEmail = Utils.findRequiredViewAsType(source, R.id.tv_invoice_contract_email, "field 'tvInvoiceContractEmail'", TextView.class);
    target.ll_invoice_unit_ein_info = Utils.findRequiredViewAsType(source, R.id.ll_invoice_unit_ein_info, "field 'll_invoice_unit_ein_info'", LinearLayout.class);
    target.tv_invoice_name_tip = Utils.findRequiredViewAsType(source, R.id.tv_invoice_name_tip, "field 'tv_invoice_name_tip'", TextView.class);
    // One local is reused for both clickable views, with each stored in its own field before the
    // next lookup.
    View view;
    view = Utils.findRequiredView(source, R.id.dialog_rl_close, "method 'onViewClicked'");
    dialogRlCloseView = view;
    // The debouncing listener filters rapid repeat taps, so a double tap on close or submit is
    // handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded so the target can branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_tv_submit, "method 'onViewClicked'");
    dialogTvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BottomInvoicePopu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInvoiceType = null;
    target.tvInvoiceName = null;
    target.tvInvoiceUnitEin = null;
    target.tvInvoiceContractPhone = null;
    target.tvInvoiceContractEmail = null;
    target.ll_invoice_unit_ein_info = null;
    target.tv_invoice_name_tip = null;

    // Clearing the listeners removes the anonymous listeners' captured references to the target
    // from views that may outlive it.
    dialogRlCloseView.setOnClickListener(null);
    dialogRlCloseView = null;
    dialogTvSubmitView.setOnClickListener(null);
    dialogTvSubmitView = null;
  }
}
