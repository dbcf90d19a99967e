/*
 * Butter Knife binder for one row holder of PeccancyListAdapter. It finds the row's name, number,
 * time and status views and its clickable container under the inflated row and assigns them to the
 * holder, and unbind sets them back to null.
 */
package com.e.yxyt.ui.card.peccancy;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class PeccancyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PeccancyListAdapter.ViewHolder target;

  public PeccancyListAdapter$ViewHolder_ViewBinding(PeccancyListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // All five ids must exist in the row layout, or binding fails when getView creates the holder.
    target.itemTripName = Utils.findRequiredViewAsType(source, R.id.itemTripName, "field 'itemTripName'", CustomTextView.class);
    target.itemTripNameNum = Utils.findRequiredViewAsType(source, R.id.itemTripNameNum, "field 'itemTripNameNum'", TextView.class);
    target.itemTripNameTime = Utils.findRequiredViewAsType(source, R.id.itemTripNameTime, "field 'itemTripNameTime'", TextView.class);
    target.itemTripNameStat = Utils.findRequiredViewAsType(source, R.id.itemTripNameStat, "field 'itemTripNameStat'", CustomTextView.class);
    target.convertLayout = Utils.findRequiredViewAsType(source, R.id.convertLayout, "field 'convertLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PeccancyListAdapter.ViewHolder target = this.target;
    // Unbinding a holder a second time throws, because the first call already set the target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTripName = null;
    target.itemTripNameNum = null;
    target.itemTripNameTime = null;
    target.itemTripNameStat = null;
    target.convertLayout = null;
  }
}
