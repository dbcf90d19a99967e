/*
 * Looks up the one text view a row holder needs, by id in the row's view, and stores it on that
 * holder. On unbind it clears that reference and then the stored holder.
 */
package com.e.yxyt.ui.v3.platform.shoplist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class ShopListPlatScreenServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopListPlatScreenServiceAdapter.ViewHolder target;

  public ShopListPlatScreenServiceAdapter$ViewHolder_ViewBinding(
      ShopListPlatScreenServiceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.scrennText = Utils.findRequiredViewAsType(source, R.id.scrennText, "field 'scrennText'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopListPlatScreenServiceAdapter.ViewHolder target = this.target;
    // target was set to null by the first unbind, so a second call throws here and never touches
    // the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrennText = null;
  }
}
