/*
 * Looks up the refresh layout, list and empty view by id under the given root and assigns them to
 * OverdueCouponActivity's fields. unbind clears them again and may run only once.
 */
package com.e.yxyt.ui.v3.minecoupon;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.OrderEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OverdueCouponActivity_ViewBinding implements Unbinder {

  private OverdueCouponActivity target;

  public OverdueCouponActivity_ViewBinding(OverdueCouponActivity target) {
    // The activity form searches from its window's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public OverdueCouponActivity_ViewBinding(OverdueCouponActivity target, View source) {
    this.target = target;

    // Each lookup fails, reporting the quoted field name, if the id is missing or its view is of
    // another type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mEmptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'mEmptyview'", OrderEmptyView.class);
  }

  @Override
  public void unbind() {
    OverdueCouponActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.mEmptyview = null;
  }
}
