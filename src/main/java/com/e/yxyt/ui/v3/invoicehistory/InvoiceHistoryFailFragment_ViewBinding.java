/*
 * Binds the fragment's list, refresh layout and empty view by id from a root view and clears them
 * on unbind. Each id must exist with the given type or construction throws, and a second unbind
 * throws because target is cleared first.
 */
package com.e.yxyt.ui.v3.invoicehistory;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvoiceHistoryFailFragment_ViewBinding implements Unbinder {
  private InvoiceHistoryFailFragment target;

  public InvoiceHistoryFailFragment_ViewBinding(InvoiceHistoryFailFragment target, View source) {
    this.target = target;

    // These three views are the ones InvoiceHistoryFailFragment configures in init and initRef.
    target.refreshList = Utils.findRequiredViewAsType(source, R.id.refreshList, "field 'refreshList'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.discountListEmpty = Utils.findRequiredViewAsType(source, R.id.discountListEmpty, "field 'discountListEmpty'", CustomEmptyView.class);
  }

  @Override
  public void unbind() {
    InvoiceHistoryFailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshList = null;
    target.refreshLayout = null;
    target.discountListEmpty = null;
  }
}
