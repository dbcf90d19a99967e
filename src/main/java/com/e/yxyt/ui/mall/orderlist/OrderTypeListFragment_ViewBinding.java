/*
 * Wires the four list, refresh and empty-state views of an OrderTypeListFragment from its inflated
 * layout into the fragment's fields, and nulls them again on unbind. The constructor must run
 * after the layout exists. Unbind can succeed only once, because it clears the stored target
 * before touching the fields.
 */
package com.e.yxyt.ui.mall.orderlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.HeaderGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderTypeListFragment_ViewBinding implements Unbinder {
  private OrderTypeListFragment target;

  public OrderTypeListFragment_ViewBinding(OrderTypeListFragment target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view has another type, so the
    // layout must hold all four ids.
    target.tripList = Utils.findRequiredViewAsType(source, R.id.tripList, "field 'tripList'", ListView.class);
    target.tripRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tripRefreshLayout, "field 'tripRefreshLayout'", SmartRefreshLayout.class);
    target.tripCustomEmptyGrid = Utils.findRequiredViewAsType(source, R.id.tripCustomEmptyGrid, "field 'tripCustomEmptyGrid'", HeaderGridView.class);
    target.tripCustomEmptyLayout = Utils.findRequiredViewAsType(source, R.id.tripCustomEmptyLayout, "field 'tripCustomEmptyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderTypeListFragment target = this.target;
    // A second unbind finds no target and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tripList = null;
    target.tripRefreshLayout = null;
    target.tripCustomEmptyGrid = null;
    target.tripCustomEmptyLayout = null;
  }
}
