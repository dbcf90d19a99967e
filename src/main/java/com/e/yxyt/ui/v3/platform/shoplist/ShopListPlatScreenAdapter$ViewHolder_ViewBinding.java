/*
 * Sets the scrennText field of a ShopListPlatScreenAdapter row holder from the row view and clears
 * it on unbind. A second unbind throws IllegalStateException because the first one clears target.
 */
package com.e.yxyt.ui.v3.platform.shoplist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class ShopListPlatScreenAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopListPlatScreenAdapter.ViewHolder target;

  public ShopListPlatScreenAdapter$ViewHolder_ViewBinding(ShopListPlatScreenAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // This throws if the row layout has no scrennText view or that view is not a TextView.
    target.scrennText = Utils.findRequiredViewAsType(source, R.id.scrennText, "field 'scrennText'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopListPlatScreenAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrennText = null;
  }
}
