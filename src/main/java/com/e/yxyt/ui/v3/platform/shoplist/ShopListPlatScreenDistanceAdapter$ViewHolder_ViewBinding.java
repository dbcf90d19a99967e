/*
 * Sets the scrennText field of a ShopListPlatScreenDistanceAdapter row holder from the row view
 * and clears it on unbind. Because target is cleared on the first call, a second unbind throws
 * IllegalStateException.
 */
package com.e.yxyt.ui.v3.platform.shoplist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class ShopListPlatScreenDistanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopListPlatScreenDistanceAdapter.ViewHolder target;

  public ShopListPlatScreenDistanceAdapter$ViewHolder_ViewBinding(
      ShopListPlatScreenDistanceAdapter.ViewHolder target, View source) {
    this.target = target;

    // This throws if the row layout has no scrennText view or that view is not a TextView.
    target.scrennText = Utils.findRequiredViewAsType(source, R.id.scrennText, "field 'scrennText'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopListPlatScreenDistanceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrennText = null;
  }
}
