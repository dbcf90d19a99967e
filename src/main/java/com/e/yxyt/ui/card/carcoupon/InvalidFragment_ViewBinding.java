/*
 * Fills the fragment's list, refresh layout and empty view fields from its inflated layout, and
 * clears them again on unbind. Because target is nulled on the first unbind, a second unbind
 * throws IllegalStateException.
 */
package com.e.yxyt.ui.card.carcoupon;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvalidFragment_ViewBinding implements Unbinder {
  private InvalidFragment target;

  public InvalidFragment_ViewBinding(InvalidFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view found there has a different type.
    target.tripList = Utils.findRequiredViewAsType(source, R.id.tripList, "field 'tripList'", ListView.class);
    target.tripRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tripRefreshLayout, "field 'tripRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", CustomEmptyView.class);
  }

  @Override
  public void unbind() {
    InvalidFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tripList = null;
    target.tripRefreshLayout = null;
    target.emptyView = null;
  }
}
