/*
 * Binds the list, refresh layout and empty view of AllConsumeLogFragment by id from its root view.
 * unbind clears those three fields and can run only once.
 */
package com.e.yxyt.ui.consume.log.log;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllConsumeLogFragment_ViewBinding implements Unbinder {
  private AllConsumeLogFragment target;

  public AllConsumeLogFragment_ViewBinding(AllConsumeLogFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the layout lacks the id or holds a view of
    // another type.
    target.refreshList = Utils.findRequiredViewAsType(source, R.id.refreshList, "field 'refreshList'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", CustomEmptyView.class);
  }

  @Override
  public void unbind() {
    AllConsumeLogFragment target = this.target;
    // This guard makes a second unbind fail instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshList = null;
    target.refreshLayout = null;
    target.emptyView = null;
  }
}
