/*
 * Binds the community selection screen's list, refresh layout and confirm button to the activity's
 * fields, and nulls them on unbind. By default it searches the window's decor view.
 */
package com.e.yxyt.ui.mall.community;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunityAddressSelectActivity_ViewBinding implements Unbinder {
  private CommunityAddressSelectActivity target;

  public CommunityAddressSelectActivity_ViewBinding(CommunityAddressSelectActivity target) {
    // This form uses the whole window's decor view as the root in which ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  public CommunityAddressSelectActivity_ViewBinding(CommunityAddressSelectActivity target,
      View source) {
    this.target = target;

    // A lookup throws if the id is missing from the layout or the view has another type. The
    // message names the field.
    target.communituAddressRecycleview = Utils.findRequiredViewAsType(source, R.id.communitu_address_recycleview, "field 'communituAddressRecycleview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.communityAddressSelectConfirm = Utils.findRequiredViewAsType(source, R.id.community_address_select_confirm, "field 'communityAddressSelectConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    CommunityAddressSelectActivity target = this.target;
    // The target is cleared before the fields, so a repeated unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.communituAddressRecycleview = null;
    target.refreshLayout = null;
    target.communityAddressSelectConfirm = null;
  }
}
