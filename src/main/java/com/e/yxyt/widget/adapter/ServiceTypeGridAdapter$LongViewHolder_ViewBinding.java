/*
 * Fills LongViewHolder's name field from the view with id item_home_head_servicetype_name under
 * the source view, and unbind clears it. The target is nulled on the first unbind, so calling
 * unbind twice throws IllegalStateException.
 */
package com.e.yxyt.widget.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class ServiceTypeGridAdapter$LongViewHolder_ViewBinding implements Unbinder {
  private ServiceTypeGridAdapter.LongViewHolder target;

  @UiThread
  public ServiceTypeGridAdapter$LongViewHolder_ViewBinding(ServiceTypeGridAdapter.LongViewHolder target,
      View source) {
    this.target = target;

    // Throws if source lacks this id or the view is not a TextView, so the long item layout must
    // provide one.
    target.itemHomeHeadServicetypeName = Utils.findRequiredViewAsType(source, R.id.item_home_head_servicetype_name, "field 'itemHomeHeadServicetypeName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceTypeGridAdapter.LongViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHomeHeadServicetypeName = null;
  }
}
