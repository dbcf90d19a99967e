/*
 * Binds the three views of a MyServiceAdapter row holder, the background image, the title and the
 * remaining-count text, by id when a row is created, throwing if any is missing or of the wrong
 * type.
 */
package com.e.yxyt.ui.mycoupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class MyServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyServiceAdapter.ViewHolder target;

  public MyServiceAdapter$ViewHolder_ViewBinding(MyServiceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemAutoBg = Utils.findRequiredViewAsType(source, R.id.itemAutoBg, "field 'itemAutoBg'", ImageView.class);
    target.itemAutoTitle = Utils.findRequiredViewAsType(source, R.id.itemAutoTitle, "field 'itemAutoTitle'", TextView.class);
    target.itemAutoCountLayText = Utils.findRequiredViewAsType(source, R.id.itemAutoCountLayText, "field 'itemAutoCountLayText'", TextView.class);
  }

  @Override
  public void unbind() {
    MyServiceAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All three view references are dropped, so the holder no longer points at the row's views.
    target.itemAutoBg = null;
    target.itemAutoTitle = null;
    target.itemAutoCountLayText = null;
  }
}
