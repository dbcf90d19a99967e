/*
 * Binds BaseListVlayoutFragment's list, refresh layout, empty view and title bar from a given root
 * view, and clears all four in unbind. The title bar lookup does no cast, so it takes any View;
 * the other lookups also check the type.
 */
package com.e.yxyt.ui.mall;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.OrderEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaseListVlayoutFragment_ViewBinding implements Unbinder {
  private BaseListVlayoutFragment target;

  /**
   * There is no one-argument form; the fragment's root view must be passed in.
   */
  public BaseListVlayoutFragment_ViewBinding(BaseListVlayoutFragment target, View source) {
    this.target = target;

    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.fragment_base_list_recycleview, "field 'mRecycleview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_base_list_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mEmptyview = Utils.findRequiredViewAsType(source, R.id.activity_address_manager_emptyview, "field 'mEmptyview'", OrderEmptyView.class);
    target.titleBarView = Utils.findRequiredView(source, R.id.title_bar, "field 'titleBarView'");
  }

  @Override
  public void unbind() {
    BaseListVlayoutFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleview = null;
    target.mRefreshLayout = null;
    target.mEmptyview = null;
    target.titleBarView = null;
  }
}
