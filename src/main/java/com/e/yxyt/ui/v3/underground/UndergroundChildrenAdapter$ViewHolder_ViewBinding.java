/*
 * Fills the three view fields of an UndergroundChildrenAdapter row holder from an inflated row,
 * and clears them in unbind.
 */
package com.e.yxyt.ui.v3.underground;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class UndergroundChildrenAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UndergroundChildrenAdapter.ViewHolder target;

  public UndergroundChildrenAdapter$ViewHolder_ViewBinding(
      UndergroundChildrenAdapter.ViewHolder target, View source) {
    this.target = target;

    // A lookup fails with an exception naming the field if the row layout lacks the id or holds
    // another view type there.
    target.UndergroundChildrenTirle = Utils.findRequiredViewAsType(source, R.id.UndergroundChildrenTirle, "field 'UndergroundChildrenTirle'", TextView.class);
    target.UndergroundChildrenName = Utils.findRequiredViewAsType(source, R.id.UndergroundChildrenName, "field 'UndergroundChildrenName'", TextView.class);
    target.UndergroundChildrenBg = Utils.findRequiredViewAsType(source, R.id.UndergroundChildrenBg, "field 'UndergroundChildrenBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    UndergroundChildrenAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so calling unbind a second time throws.
    this.target = null;

    target.UndergroundChildrenTirle = null;
    target.UndergroundChildrenName = null;
    target.UndergroundChildrenBg = null;
  }
}
