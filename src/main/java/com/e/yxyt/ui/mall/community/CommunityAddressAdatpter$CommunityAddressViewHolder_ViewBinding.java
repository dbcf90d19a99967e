/*
 * Binds the name, distance and selection-mark views of a community address row to its holder, and
 * nulls them all on unbind. Each lookup requires the view to exist with the stated type.
 */
package com.e.yxyt.ui.mall.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class CommunityAddressAdatpter$CommunityAddressViewHolder_ViewBinding implements Unbinder {
  private CommunityAddressAdatpter.CommunityAddressViewHolder target;

  public CommunityAddressAdatpter$CommunityAddressViewHolder_ViewBinding(
      CommunityAddressAdatpter.CommunityAddressViewHolder target, View source) {
    this.target = target;

    // Each field is looked up by its id inside the row view. A missing id or a wrong widget type
    // throws, naming the field in the message.
    target.itemCommunityAddressName = Utils.findRequiredViewAsType(source, R.id.item_community_address_name, "field 'itemCommunityAddressName'", TextView.class);
    target.itemCommunityAddressDistance = Utils.findRequiredViewAsType(source, R.id.item_community_address_distance, "field 'itemCommunityAddressDistance'", TextView.class);
    target.itemCommunityAddressSelectStatus = Utils.findRequiredViewAsType(source, R.id.item_community_address_select_status, "field 'itemCommunityAddressSelectStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommunityAddressAdatpter.CommunityAddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind call throws instead of running
    // again.
    this.target = null;

    target.itemCommunityAddressName = null;
    target.itemCommunityAddressDistance = null;
    target.itemCommunityAddressSelectStatus = null;
  }
}
