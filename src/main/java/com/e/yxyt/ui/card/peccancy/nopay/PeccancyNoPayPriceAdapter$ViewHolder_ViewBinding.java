/*
 * Fills the four view fields of one adapter row holder by resource id from the row's inflated
 * view, and clears them again on unbind. Each lookup fails with an exception naming the field if
 * the id is absent or the view has another type. unbind empties its target before clearing fields,
 * so a second call throws IllegalStateException instead of running twice.
 */
package com.e.yxyt.ui.card.peccancy.nopay;

import android.view.View;
import android.widget.Chronometer;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class PeccancyNoPayPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PeccancyNoPayPriceAdapter.ViewHolder target;

  public PeccancyNoPayPriceAdapter$ViewHolder_ViewBinding(PeccancyNoPayPriceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.costOpenTimeNameKM = Utils.findRequiredViewAsType(source, R.id.costOpenTimeNameKM, "field 'costOpenTimeNameKM'", TextView.class);
    target.costOpenTimeKM = Utils.findRequiredViewAsType(source, R.id.costOpenTimeKM, "field 'costOpenTimeKM'", TextView.class);
    target.costOpenTime = Utils.findRequiredViewAsType(source, R.id.costOpenTime, "field 'costOpenTime'", Chronometer.class);
    target.costRelativeLayout = Utils.findRequiredViewAsType(source, R.id.costRelativeLayout, "field 'costRelativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PeccancyNoPayPriceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.costOpenTimeNameKM = null;
    target.costOpenTimeKM = null;
    target.costOpenTime = null;
    target.costRelativeLayout = null;
  }
}
