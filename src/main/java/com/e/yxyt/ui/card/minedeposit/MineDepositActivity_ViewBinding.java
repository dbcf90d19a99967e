/*
 * Finds eight views of the deposit screen by id, stores them in the activity's fields, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, so it needs
 * the content view to be set already. The footer's views are not bound here; the activity finds
 * those itself. A second unbind call throws.
 */
package com.e.yxyt.ui.card.minedeposit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class MineDepositActivity_ViewBinding implements Unbinder {
  private MineDepositActivity target;

  public MineDepositActivity_ViewBinding(MineDepositActivity target) {
    // Searches the whole window, which includes the shared title bar views as well as the deposit
    // list and buttons.
    this(target, target.getWindow().getDecorView());
  }

  public MineDepositActivity_ViewBinding(MineDepositActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or belongs to another view type,
    // and the quoted field name appears in the error.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.itemMineDepositLevelDsp = Utils.findRequiredViewAsType(source, R.id.itemMineDepositLevelDsp, "field 'itemMineDepositLevelDsp'", RelativeLayout.class);
    target.itemMineDepositLevelList = Utils.findRequiredViewAsType(source, R.id.itemMineDepositLevelList, "field 'itemMineDepositLevelList'", ListView.class);
    target.itemMineDepositLevelPay = Utils.findRequiredViewAsType(source, R.id.itemMineDepositLevelPay, "field 'itemMineDepositLevelPay'", TextView.class);
  }

  @Override
  public void unbind() {
    MineDepositActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so any later unbind call fails the check above.
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.itemMineDepositLevelDsp = null;
    target.itemMineDepositLevelList = null;
    target.itemMineDepositLevelPay = null;
  }
}
