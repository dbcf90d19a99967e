/*
 * Looks up the four row views of a CostRefAdapter.ViewHolder under a row root view and clears them
 * on unbind; every lookup is required, so a row layout lacking one of the ids makes binding throw.
 */
package com.e.yxyt.ui.card.cost;

import android.view.View;
import android.widget.Chronometer;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class CostRefAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CostRefAdapter.ViewHolder target;

  /**
   * Only a two-argument form exists; the adapter supplies the inflated row as source.
   */
  public CostRefAdapter$ViewHolder_ViewBinding(CostRefAdapter.ViewHolder target, View source) {
    this.target = target;

    target.costOpenTimeNameKM = Utils.findRequiredViewAsType(source, R.id.costOpenTimeNameKM, "field 'costOpenTimeNameKM'", TextView.class);
    target.costOpenTimeKM = Utils.findRequiredViewAsType(source, R.id.costOpenTimeKM, "field 'costOpenTimeKM'", TextView.class);
    target.costOpenTime = Utils.findRequiredViewAsType(source, R.id.costOpenTime, "field 'costOpenTime'", Chronometer.class);
    target.costRelativeLayout = Utils.findRequiredViewAsType(source, R.id.costRelativeLayout, "field 'costRelativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CostRefAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset before nulling fields, so a second unbind throws instead of clearing twice.
    this.target = null;

    target.costOpenTimeNameKM = null;
    target.costOpenTimeKM = null;
    target.costOpenTime = null;
    target.costRelativeLayout = null;
  }
}
