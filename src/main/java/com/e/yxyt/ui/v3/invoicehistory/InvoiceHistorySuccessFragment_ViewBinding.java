/*
 * Butter Knife binding for InvoiceHistorySuccessFragment: the constructor finds the three views by
 * id under source and stores them in the fragment's fields, and unbind sets those fields to null.
 */
package com.e.yxyt.ui.v3.invoicehistory;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvoiceHistorySuccessFragment_ViewBinding implements Unbinder {
  private InvoiceHistorySuccessFragment target;

  public InvoiceHistorySuccessFragment_ViewBinding(InvoiceHistorySuccessFragment target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the view is missing or of another
    // type.
    target.refreshList = Utils.findRequiredViewAsType(source, R.id.refreshList, "field 'refreshList'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.discountListEmpty = Utils.findRequiredViewAsType(source, R.id.discountListEmpty, "field 'discountListEmpty'", CustomEmptyView.class);
  }

  @Override
  public void unbind() {
    InvoiceHistorySuccessFragment target = this.target;
    // target is set to null on the first unbind, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshList = null;
    target.refreshLayout = null;
    target.discountListEmpty = null;
  }
}
