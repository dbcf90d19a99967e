/*
 * Butter Knife view binding for the trip list row holder. The constructor looks up eight views in
 * an inflated row and assigns them to the holder's fields, and unbind clears those fields again.
 * Construction must come first, and unbind can run only once per binding.
 */
package com.e.yxyt.ui.card.trip;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class MyTripAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private MyTripAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing from source or the view is not of the given class, and
   * the message names the field.
   */
  public MyTripAdapter$ViewHolder_ViewBinding(MyTripAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemTripName = Utils.findRequiredViewAsType(source, R.id.itemTripName, "field 'itemTripName'", CustomTextView.class);
    target.itemTripNameScp = Utils.findRequiredViewAsType(source, R.id.itemTripNameScp, "field 'itemTripNameScp'", TextView.class);
    target.itemTripNameCarZ = Utils.findRequiredViewAsType(source, R.id.itemTripNameCarZ, "field 'itemTripNameCarZ'", TextView.class);
    target.itemTripNameCard = Utils.findRequiredViewAsType(source, R.id.itemTripNameCard, "field 'itemTripNameCard'", CustomTextView.class);
    target.itemTripNamePrice = Utils.findRequiredViewAsType(source, R.id.itemTripNamePrice, "field 'itemTripNamePrice'", CustomTextView.class);
    target.itemTripNameTime = Utils.findRequiredViewAsType(source, R.id.itemTripNameTime, "field 'itemTripNameTime'", TextView.class);
    target.itemTripNameStat = Utils.findRequiredViewAsType(source, R.id.itemTripNameStat, "field 'itemTripNameStat'", TextView.class);
    target.itemTripLay = Utils.findRequiredViewAsType(source, R.id.itemTripLay, "field 'itemTripLay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyTripAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTripName = null;
    target.itemTripNameScp = null;
    target.itemTripNameCarZ = null;
    target.itemTripNameCard = null;
    target.itemTripNamePrice = null;
    target.itemTripNameTime = null;
    target.itemTripNameStat = null;
    target.itemTripLay = null;
  }
}
