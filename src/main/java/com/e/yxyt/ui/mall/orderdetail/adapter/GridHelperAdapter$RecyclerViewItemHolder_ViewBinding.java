/*
 * Links a GridHelperAdapter item holder to the GuestLikeView in its item layout, setting the field
 * on construction and clearing it on unbind.
 */
package com.e.yxyt.ui.mall.orderdetail.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.GuestLikeView;

public class GridHelperAdapter$RecyclerViewItemHolder_ViewBinding implements Unbinder {
  private GridHelperAdapter.RecyclerViewItemHolder target;

  public GridHelperAdapter$RecyclerViewItemHolder_ViewBinding(
      GridHelperAdapter.RecyclerViewItemHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a GuestLikeView.
    target.mallMainGuestLikeView = Utils.findRequiredViewAsType(source, R.id.mallMainGuestLikeView, "field 'mallMainGuestLikeView'", GuestLikeView.class);
  }

  @Override
  public void unbind() {
    GridHelperAdapter.RecyclerViewItemHolder target = this.target;
    // A second unbind call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mallMainGuestLikeView = null;
  }
}
