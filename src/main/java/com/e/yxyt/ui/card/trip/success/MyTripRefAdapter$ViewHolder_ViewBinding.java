/*
 * Butter Knife view binding for the cost row holder. The constructor finds four required views by
 * id and type and stores them in the holder, and unbind sets them back to null. After unbind the
 * binding holds no target, so a second call throws.
 */
package com.e.yxyt.ui.card.trip.success;

import android.view.View;
import android.widget.Chronometer;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class MyTripRefAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyTripRefAdapter.ViewHolder target;

  public MyTripRefAdapter$ViewHolder_ViewBinding(MyTripRefAdapter.ViewHolder target, View source) {
    this.target = target;

    target.costOpenTimeNameKM = Utils.findRequiredViewAsType(source, R.id.costOpenTimeNameKM, "field 'costOpenTimeNameKM'", TextView.class);
    target.costOpenTimeKM = Utils.findRequiredViewAsType(source, R.id.costOpenTimeKM, "field 'costOpenTimeKM'", TextView.class);
    // costOpenTime must be a Chronometer in the layout, or the typed lookup throws.
    target.costOpenTime = Utils.findRequiredViewAsType(source, R.id.costOpenTime, "field 'costOpenTime'", Chronometer.class);
    target.costRelativeLayout = Utils.findRequiredViewAsType(source, R.id.costRelativeLayout, "field 'costRelativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyTripRefAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.costOpenTimeNameKM = null;
    target.costOpenTimeKM = null;
    target.costOpenTime = null;
    target.costRelativeLayout = null;
  }
}
