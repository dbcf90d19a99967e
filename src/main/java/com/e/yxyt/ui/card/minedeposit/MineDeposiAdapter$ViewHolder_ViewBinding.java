/*
 * Binds the eight views of one deposit list row into a MineDeposiAdapter.ViewHolder, and clears
 * them again later. The constructor finds each view by its resource id inside the given row view
 * and casts it to the type of the matching field. unbind drops the holder reference and nulls
 * every field, so one binding can be cleared only once.
 */
package com.e.yxyt.ui.card.minedeposit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomGridView;
import com.e.yxyt.widget.CustomTextView;

public class MineDeposiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineDeposiAdapter.ViewHolder target;

  public MineDeposiAdapter$ViewHolder_ViewBinding(MineDeposiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the row layout or has another view type, and
    // the quoted field name appears in that error.
    target.itemMineDepositCarName = Utils.findRequiredViewAsType(source, R.id.itemMineDepositCarName, "field 'itemMineDepositCarName'", CustomTextView.class);
    target.itemMineDepositCarPrice = Utils.findRequiredViewAsType(source, R.id.itemMineDepositCarPrice, "field 'itemMineDepositCarPrice'", TextView.class);
    target.itemMineDepositLv = Utils.findRequiredViewAsType(source, R.id.itemMineDepositLv, "field 'itemMineDepositLv'", TextView.class);
    target.itemMineDepositCarImg = Utils.findRequiredViewAsType(source, R.id.itemMineDepositCarImg, "field 'itemMineDepositCarImg'", ImageView.class);
    target.itemMineDepositText = Utils.findRequiredViewAsType(source, R.id.itemMineDepositText, "field 'itemMineDepositText'", TextView.class);
    target.itemMineDepositCar = Utils.findRequiredViewAsType(source, R.id.itemMineDepositCar, "field 'itemMineDepositCar'", TextView.class);
    target.itemMineDepositCarHList = Utils.findRequiredViewAsType(source, R.id.itemMineDepositCarHList, "field 'itemMineDepositCarHList'", CustomGridView.class);
    target.selectCharLayout = Utils.findRequiredViewAsType(source, R.id.selectCharLayout, "field 'selectCharLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineDeposiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second unbind call fails the null check
    // above.
    this.target = null;

    target.itemMineDepositCarName = null;
    target.itemMineDepositCarPrice = null;
    target.itemMineDepositLv = null;
    target.itemMineDepositCarImg = null;
    target.itemMineDepositText = null;
    target.itemMineDepositCar = null;
    target.itemMineDepositCarHList = null;
    target.selectCharLayout = null;
  }
}
