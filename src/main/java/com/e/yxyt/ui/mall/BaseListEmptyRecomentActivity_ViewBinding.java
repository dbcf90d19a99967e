/*
 * Binds the list, refresh layout and LinearLayout empty view of BaseListEmptyRecomentActivity by
 * id, and releases them in unbind. Each lookup throws if the view is absent or is not of the
 * field's type.
 */
package com.e.yxyt.ui.mall;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaseListEmptyRecomentActivity_ViewBinding implements Unbinder {
  private BaseListEmptyRecomentActivity target;

  public BaseListEmptyRecomentActivity_ViewBinding(BaseListEmptyRecomentActivity target) {
    // Uses the window's decor view as the search root, so it needs the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public BaseListEmptyRecomentActivity_ViewBinding(BaseListEmptyRecomentActivity target, View source) {
    this.target = target;

    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.fragment_base_list_recycleview, "field 'mRecycleview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_base_list_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The field is bound to a LinearLayout with its own id, not an OrderEmptyView.
    target.mEmptyview = Utils.findRequiredViewAsType(source, R.id.tripCustomEmptyLayout, "field 'mEmptyview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BaseListEmptyRecomentActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleview = null;
    target.mRefreshLayout = null;
    target.mEmptyview = null;
  }
}
