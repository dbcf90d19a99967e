/*
 * Binds the five views of one log row to a VipChangePhoneLogAdapter.ViewHolder, and clears them on
 * unbind. Each lookup throws if its id is missing or holds a view of another class.
 */
package com.e.yxyt.ui.v3.vipchangephone.log;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class VipChangePhoneLogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VipChangePhoneLogAdapter.ViewHolder target;

  /**
   * source is the inflated row view, so the ids are searched only inside that one row.
   */
  public VipChangePhoneLogAdapter$ViewHolder_ViewBinding(VipChangePhoneLogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemVipChangeTitle = Utils.findRequiredViewAsType(source, R.id.itemVipChangeTitle, "field 'itemVipChangeTitle'", TextView.class);
    target.itemVipChangeTime = Utils.findRequiredViewAsType(source, R.id.itemVipChangeTime, "field 'itemVipChangeTime'", TextView.class);
    target.itemVipChangeStat = Utils.findRequiredViewAsType(source, R.id.itemVipChangeStat, "field 'itemVipChangeStat'", TextView.class);
    target.itemVipChangeDis = Utils.findRequiredViewAsType(source, R.id.itemVipChangeDis, "field 'itemVipChangeDis'", TextView.class);
    target.itemVipChangeDisLay = Utils.findRequiredViewAsType(source, R.id.itemVipChangeDisLay, "field 'itemVipChangeDisLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VipChangePhoneLogAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemVipChangeTitle = null;
    target.itemVipChangeTime = null;
    target.itemVipChangeStat = null;
    target.itemVipChangeDis = null;
    target.itemVipChangeDisLay = null;
  }
}
