/*
 * Butter Knife binder for NotListFragment. The constructor finds the list, refresh layout and
 * empty view under the given root view and assigns them to the fragment's fields, and unbind
 * clears those fields again.
 */
package com.e.yxyt.ui.card.peccancy;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NotListFragment_ViewBinding implements Unbinder {
  private NotListFragment target;

  public NotListFragment_ViewBinding(NotListFragment target, View source) {
    this.target = target;

    target.tripList = Utils.findRequiredViewAsType(source, R.id.tripList, "field 'tripList'", ListView.class);
    target.tripRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tripRefreshLayout, "field 'tripRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", CustomEmptyView.class);
  }

  @Override
  public void unbind() {
    NotListFragment target = this.target;
    // A second unbind call fails here, because the first call already dropped the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tripList = null;
    target.tripRefreshLayout = null;
    target.emptyView = null;
  }
}
