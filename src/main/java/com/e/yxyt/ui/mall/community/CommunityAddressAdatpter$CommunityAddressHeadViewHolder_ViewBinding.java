/*
 * Binds the head row holder's location TextView from its inflated view, and clears that field
 * again when unbind runs.
 */
package com.e.yxyt.ui.mall.community;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class CommunityAddressAdatpter$CommunityAddressHeadViewHolder_ViewBinding implements Unbinder {
  private CommunityAddressAdatpter.CommunityAddressHeadViewHolder target;

  public CommunityAddressAdatpter$CommunityAddressHeadViewHolder_ViewBinding(
      CommunityAddressAdatpter.CommunityAddressHeadViewHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the view with this id is absent or is not a
    // TextView, so the layout must contain it.
    target.locationAddress = Utils.findRequiredViewAsType(source, R.id.location_address, "field 'locationAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    CommunityAddressAdatpter.CommunityAddressHeadViewHolder target = this.target;
    // A second unbind call throws, because the target was cleared to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationAddress = null;
  }
}
