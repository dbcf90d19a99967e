/*
 * Fills the seven view fields of a GiveMyCardAdapter.ViewHolder from one inflated row and clears
 * them again. It has one more field than the GiveCardAdapter holder binding, icCardGiveSdpTime, so
 * the row layout must contain that id as well. The constructor throws if any id is missing under
 * source or has another view type. unbind nulls every field and throws if it is called twice.
 */
package com.e.yxyt.ui.mine.carservice.give;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class GiveMyCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GiveMyCardAdapter.ViewHolder target;

  /**
   * source is the row view that the ViewHolder constructor receives.
   */
  public GiveMyCardAdapter$ViewHolder_ViewBinding(GiveMyCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.icCardGiveBg = Utils.findRequiredViewAsType(source, R.id.icCardGiveBg, "field 'icCardGiveBg'", ImageView.class);
    target.icCardGiveTtitle = Utils.findRequiredViewAsType(source, R.id.icCardGiveTtitle, "field 'icCardGiveTtitle'", TextView.class);
    target.icCardGiveSdp = Utils.findRequiredViewAsType(source, R.id.icCardGiveSdp, "field 'icCardGiveSdp'", TextView.class);
    target.icCardGiveSdpTime = Utils.findRequiredViewAsType(source, R.id.icCardGiveSdpTime, "field 'icCardGiveSdpTime'", TextView.class);
    target.icCardGiverEduce = Utils.findRequiredViewAsType(source, R.id.icCardGiverEduce, "field 'icCardGiverEduce'", ImageView.class);
    target.icCardGiverNum = Utils.findRequiredViewAsType(source, R.id.icCardGiverNum, "field 'icCardGiverNum'", TextView.class);
    target.icCardGiverAdd = Utils.findRequiredViewAsType(source, R.id.icCardGiverAdd, "field 'icCardGiverAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    GiveMyCardAdapter.ViewHolder target = this.target;
    // target doubles as the already-unbound flag and is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icCardGiveBg = null;
    target.icCardGiveTtitle = null;
    target.icCardGiveSdp = null;
    target.icCardGiveSdpTime = null;
    target.icCardGiverEduce = null;
    target.icCardGiverNum = null;
    target.icCardGiverAdd = null;
  }
}
