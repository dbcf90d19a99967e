/*
 * Fills BaseListActivity's RecyclerView, refresh layout and OrderEmptyView fields with views found
 * by id, and unbind clears them again. Each lookup throws if the id is missing or the view has the
 * wrong type.
 */
package com.e.yxyt.ui.mall;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.OrderEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaseListActivity_ViewBinding implements Unbinder {
  private BaseListActivity target;

  public BaseListActivity_ViewBinding(BaseListActivity target) {
    // Searches the activity window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BaseListActivity_ViewBinding(BaseListActivity target, View source) {
    this.target = target;

    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.fragment_base_list_recycleview, "field 'mRecycleview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_base_list_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mEmptyview = Utils.findRequiredViewAsType(source, R.id.activity_address_manager_emptyview, "field 'mEmptyview'", OrderEmptyView.class);
  }

  @Override
  public void unbind() {
    BaseListActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target is set to null on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleview = null;
    target.mRefreshLayout = null;
    target.mEmptyview = null;
  }
}
