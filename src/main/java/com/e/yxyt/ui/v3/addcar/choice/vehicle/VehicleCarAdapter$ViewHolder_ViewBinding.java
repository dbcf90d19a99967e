/*
 * Fills the two view fields of a VehicleCarAdapter row holder from its row view and nulls them on
 * unbind; a row layout missing either id, or holding another view type there, fails when the
 * holder is made.
 */
package com.e.yxyt.ui.v3.addcar.choice.vehicle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class VehicleCarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VehicleCarAdapter.ViewHolder target;

  public VehicleCarAdapter$ViewHolder_ViewBinding(VehicleCarAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.typeCarName = Utils.findRequiredViewAsType(source, R.id.typeCarName, "field 'typeCarName'", TextView.class);
    target.typeCarImg = Utils.findRequiredViewAsType(source, R.id.typeCarImg, "field 'typeCarImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    VehicleCarAdapter.ViewHolder target = this.target;
    // A second unbind throws, as target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeCarName = null;
    target.typeCarImg = null;
  }
}
