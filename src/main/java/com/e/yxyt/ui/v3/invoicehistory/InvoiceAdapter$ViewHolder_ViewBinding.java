/*
 * Binds the five view fields of InvoiceAdapter.ViewHolder to views found by id under one inflated
 * row, and unbind releases them; InvoiceAdapter reaches this constructor through ButterKnife.bind
 * in the ViewHolder constructor.
 */
package com.e.yxyt.ui.v3.invoicehistory;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class InvoiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvoiceAdapter.ViewHolder target;

  public InvoiceAdapter$ViewHolder_ViewBinding(InvoiceAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the row or the view has a different
    // type, so a layout change fails at bind time rather than later in getView.
    target.itemInvoiceStat = Utils.findRequiredViewAsType(source, R.id.itemInvoiceStat, "field 'itemInvoiceStat'", TextView.class);
    target.itemInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.itemInvoiceTitle, "field 'itemInvoiceTitle'", TextView.class);
    target.itemInvoiceName = Utils.findRequiredViewAsType(source, R.id.itemInvoiceName, "field 'itemInvoiceName'", CustomTextView.class);
    target.itemInvoicePrice = Utils.findRequiredViewAsType(source, R.id.itemInvoicePrice, "field 'itemInvoicePrice'", TextView.class);
    target.itemInvoiceNameTime = Utils.findRequiredViewAsType(source, R.id.itemInvoiceNameTime, "field 'itemInvoiceNameTime'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoiceAdapter.ViewHolder target = this.target;
    // Clearing target before the fields means a second unbind call fails here instead of silently
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemInvoiceStat = null;
    target.itemInvoiceTitle = null;
    target.itemInvoiceName = null;
    target.itemInvoicePrice = null;
    target.itemInvoiceNameTime = null;
  }
}
