/*
 * Binds the fragment's list, refresh layout and empty view from its root view, and releases them
 * once on unbind.
 */
package com.e.yxyt.ui.card.peccancy;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllListFragment_ViewBinding implements Unbinder {
  private AllListFragment target;

  public AllListFragment_ViewBinding(AllListFragment target, View source) {
    this.target = target;

    // Each view is found by id and cast; a missing or mismatched view throws, so the layout must
    // provide all three.
    target.tripList = Utils.findRequiredViewAsType(source, R.id.tripList, "field 'tripList'", ListView.class);
    target.tripRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tripRefreshLayout, "field 'tripRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", CustomEmptyView.class);
  }

  @Override
  public void unbind() {
    AllListFragment target = this.target;
    // Calling unbind a second time throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tripList = null;
    target.tripRefreshLayout = null;
    target.emptyView = null;
  }
}
