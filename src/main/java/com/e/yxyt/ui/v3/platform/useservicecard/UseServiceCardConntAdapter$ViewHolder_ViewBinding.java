/*
 * Binds the six TextViews of the adapter's row holder by looking each one up by id in the inflated
 * row view, and unbind() later clears those holder fields and the stored target.
 */
package com.e.yxyt.ui.v3.platform.useservicecard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class UseServiceCardConntAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UseServiceCardConntAdapter.ViewHolder target;

  /**
   * The holder must be bound before getView() uses it; each lookup below is a required one, so a
   * row layout lacking one of these ids fails at bind time rather than at first use.
   */
  public UseServiceCardConntAdapter$ViewHolder_ViewBinding(UseServiceCardConntAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemStoreDelServiceType = Utils.findRequiredViewAsType(source, R.id.itemStoreDelServiceType, "field 'itemStoreDelServiceType'", TextView.class);
    target.itemStoreDelServiceMateriel = Utils.findRequiredViewAsType(source, R.id.itemStoreDelServiceMateriel, "field 'itemStoreDelServiceMateriel'", TextView.class);
    target.itemStoreDelServiceName = Utils.findRequiredViewAsType(source, R.id.itemStoreDelServiceName, "field 'itemStoreDelServiceName'", TextView.class);
    target.itemStoreDelServiceCard = Utils.findRequiredViewAsType(source, R.id.itemStoreDelServiceCard, "field 'itemStoreDelServiceCard'", TextView.class);
    target.itemStoreDelServicePrice = Utils.findRequiredViewAsType(source, R.id.itemStoreDelServicePrice, "field 'itemStoreDelServicePrice'", TextView.class);
    target.itemStoreDelServiceBuy = Utils.findRequiredViewAsType(source, R.id.itemStoreDelServiceBuy, "field 'itemStoreDelServiceBuy'", TextView.class);
  }

  @Override
  public void unbind() {
    UseServiceCardConntAdapter.ViewHolder target = this.target;
    // A second unbind() on the same binding throws, because target was already nulled by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemStoreDelServiceType = null;
    target.itemStoreDelServiceMateriel = null;
    target.itemStoreDelServiceName = null;
    target.itemStoreDelServiceCard = null;
    target.itemStoreDelServicePrice = null;
    target.itemStoreDelServiceBuy = null;
  }
}
