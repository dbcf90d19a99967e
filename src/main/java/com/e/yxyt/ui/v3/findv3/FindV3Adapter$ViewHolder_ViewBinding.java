/*
 * Binds the six views of one FindV3Adapter row holder from the row's root view and clears them on
 * unbind. ButterKnife.bind(this, view) in the holder's constructor finds this class by its
 * Outer$Inner name, so a renamed holder needs a matching rename here. Each id must exist in
 * item_fragment_v3_find_view with the declared type, or the required-view lookup throws an
 * exception naming the field.
 */
package com.e.yxyt.ui.v3.findv3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomGridView;

public class FindV3Adapter$ViewHolder_ViewBinding implements Unbinder {
  private FindV3Adapter.ViewHolder target;

  public FindV3Adapter$ViewHolder_ViewBinding(FindV3Adapter.ViewHolder target, View source) {
    this.target = target;

    target.recyTopTitleText = Utils.findRequiredViewAsType(source, R.id.recyTopTitleText, "field 'recyTopTitleText'", TextView.class);
    target.recyTopGridView = Utils.findRequiredViewAsType(source, R.id.recyTopGridView, "field 'recyTopGridView'", CustomGridView.class);
    target.verAworLay = Utils.findRequiredViewAsType(source, R.id.verAworLay, "field 'verAworLay'", RelativeLayout.class);
    target.recyTitleText = Utils.findRequiredViewAsType(source, R.id.recyTitleText, "field 'recyTitleText'", TextView.class);
    target.recyGridView = Utils.findRequiredViewAsType(source, R.id.recyGridView, "field 'recyGridView'", CustomGridView.class);
    target.verTworLay = Utils.findRequiredViewAsType(source, R.id.verTworLay, "field 'verTworLay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FindV3Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so a second unbind throws instead of repeating.
    this.target = null;

    target.recyTopTitleText = null;
    target.recyTopGridView = null;
    target.verAworLay = null;
    target.recyTitleText = null;
    target.recyGridView = null;
    target.verTworLay = null;
  }
}
