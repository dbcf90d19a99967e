/*
 * Binds the holder's grid field to the view with the grid id under the item view, and clears it in
 * unbind. The first unbind nulls target, so a second call throws IllegalStateException.
 */
package com.e.yxyt.widget.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomGridView;

public class ServiceOtherAdapter$RecyclerViewItemHolder_ViewBinding implements Unbinder {
  private ServiceOtherAdapter.RecyclerViewItemHolder target;

  @UiThread
  public ServiceOtherAdapter$RecyclerViewItemHolder_ViewBinding(
      ServiceOtherAdapter.RecyclerViewItemHolder target, View source) {
    this.target = target;

    // Throws if the inflated item layout lacks this id or the view there is not a CustomGridView,
    // so item_home_service_gridview_layout must provide one.
    target.itemOtherServiceName = Utils.findRequiredViewAsType(source, R.id.home_page_servicce_other_gridview, "field 'itemOtherServiceName'", CustomGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceOtherAdapter.RecyclerViewItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemOtherServiceName = null;
  }
}
