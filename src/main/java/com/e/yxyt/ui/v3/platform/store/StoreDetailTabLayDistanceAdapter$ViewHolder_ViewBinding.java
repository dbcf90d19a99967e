/*
 * Finds the tab's text view by id in a row view and stores it on the row holder. unbind sets that
 * field and the stored holder back to null.
 */
package com.e.yxyt.ui.v3.platform.store;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class StoreDetailTabLayDistanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreDetailTabLayDistanceAdapter.ViewHolder target;

  public StoreDetailTabLayDistanceAdapter$ViewHolder_ViewBinding(
      StoreDetailTabLayDistanceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tabLayText = Utils.findRequiredViewAsType(source, R.id.tabLayText, "field 'tabLayText'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreDetailTabLayDistanceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.tabLayText = null;
  }
}
