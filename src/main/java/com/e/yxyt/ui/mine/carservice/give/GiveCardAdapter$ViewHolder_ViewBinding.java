/*
 * Fills the six view fields of a GiveCardAdapter.ViewHolder from one inflated list row and clears
 * them again. The constructor searches source for each id and casts the view to the field's type.
 * It throws if a view is missing or has another type. unbind nulls the fields and throws if it is
 * called a second time.
 */
package com.e.yxyt.ui.mine.carservice.give;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class GiveCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GiveCardAdapter.ViewHolder target;

  /**
   * source is the row view that the ViewHolder constructor receives.
   */
  public GiveCardAdapter$ViewHolder_ViewBinding(GiveCardAdapter.ViewHolder target, View source) {
    this.target = target;

    target.icCardGiveBg = Utils.findRequiredViewAsType(source, R.id.icCardGiveBg, "field 'icCardGiveBg'", ImageView.class);
    target.icCardGiveTtitle = Utils.findRequiredViewAsType(source, R.id.icCardGiveTtitle, "field 'icCardGiveTtitle'", TextView.class);
    target.icCardGiveSdp = Utils.findRequiredViewAsType(source, R.id.icCardGiveSdp, "field 'icCardGiveSdp'", TextView.class);
    target.icCardGiverEduce = Utils.findRequiredViewAsType(source, R.id.icCardGiverEduce, "field 'icCardGiverEduce'", ImageView.class);
    target.icCardGiverNum = Utils.findRequiredViewAsType(source, R.id.icCardGiverNum, "field 'icCardGiverNum'", TextView.class);
    target.icCardGiverAdd = Utils.findRequiredViewAsType(source, R.id.icCardGiverAdd, "field 'icCardGiverAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    GiveCardAdapter.ViewHolder target = this.target;
    // target is nulled right after this check, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icCardGiveBg = null;
    target.icCardGiveTtitle = null;
    target.icCardGiveSdp = null;
    target.icCardGiverEduce = null;
    target.icCardGiverNum = null;
    target.icCardGiverAdd = null;
  }
}
