/*
 * Binds the list, refresh layout and OrderEmptyView fields of BaseListFragment from a given root
 * view, and clears them in unbind. Each lookup throws if the id is missing or the view has the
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

public class BaseListFragment_ViewBinding implements Unbinder {
  private BaseListFragment target;

  /**
   * Has no one-argument form, so the caller must pass the fragment's inflated root view.
   */
  public BaseListFragment_ViewBinding(BaseListFragment target, View source) {
    this.target = target;

    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.fragment_base_list_recycleview, "field 'mRecycleview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_base_list_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mEmptyview = Utils.findRequiredViewAsType(source, R.id.activity_address_manager_emptyview, "field 'mEmptyview'", OrderEmptyView.class);
  }

  @Override
  public void unbind() {
    BaseListFragment target = this.target;
    // A repeated unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleview = null;
    target.mRefreshLayout = null;
    target.mEmptyview = null;
  }
}
