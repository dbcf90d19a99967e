/*
 * Connects the holder's image and name fields to views by id inside the item view, and unbind sets
 * both back to null. The target reference also serves as a flag: once unbind nulls it, any later
 * unbind throws IllegalStateException.
 */
package com.e.yxyt.widget.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class ServiceTypeGirdTestAdapter$RecyclerViewItemHolder_ViewBinding implements Unbinder {
  private ServiceTypeGirdTestAdapter.RecyclerViewItemHolder target;

  @UiThread
  public ServiceTypeGirdTestAdapter$RecyclerViewItemHolder_ViewBinding(
      ServiceTypeGirdTestAdapter.RecyclerViewItemHolder target, View source) {
    this.target = target;

    // Both lookups throw if an id is missing or the view has the wrong class, so the item layout
    // must contain an ImageView and a TextView with these ids.
    target.itemHomeHeadServicetypeImg = Utils.findRequiredViewAsType(source, R.id.item_home_head_servicetype_img, "field 'itemHomeHeadServicetypeImg'", ImageView.class);
    target.itemHomeHeadServicetypeName = Utils.findRequiredViewAsType(source, R.id.item_home_head_servicetype_name, "field 'itemHomeHeadServicetypeName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceTypeGirdTestAdapter.RecyclerViewItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHomeHeadServicetypeImg = null;
    target.itemHomeHeadServicetypeName = null;
  }
}
