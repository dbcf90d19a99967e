/*
 * Finds recyclerView and refreshLayout by id in the given source view and assigns them to the
 * target activity's fields, failing if either is missing or of the wrong type. unbind nulls both
 * fields and throws on a second call. A subclass binding calls this constructor first and calls
 * this unbind last.
 */
package com.e.yxyt.ui.v3.recommended;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaseQuickRecycleViewActivity_ViewBinding implements Unbinder {
  private BaseQuickRecycleViewActivity target;

  @UiThread
  public BaseQuickRecycleViewActivity_ViewBinding(BaseQuickRecycleViewActivity target) {
    // Searches the activity's whole decor view, so both ids must be present in its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseQuickRecycleViewActivity_ViewBinding(BaseQuickRecycleViewActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseQuickRecycleViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
