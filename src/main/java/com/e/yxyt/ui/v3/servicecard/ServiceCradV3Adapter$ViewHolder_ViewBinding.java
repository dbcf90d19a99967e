/*
 * Fills an adapter row holder's six view fields from the row view passed as source, and clears
 * them on unbind. Each lookup is by id under that row only, so it binds the views of one list row,
 * not the whole screen.
 */
package com.e.yxyt.ui.v3.servicecard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class ServiceCradV3Adapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceCradV3Adapter.ViewHolder target;

  public ServiceCradV3Adapter$ViewHolder_ViewBinding(ServiceCradV3Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // The ImageView and TextView types must match the row layout's elements, or the typed lookup
    // fails when a row is first inflated.
    target.itemAutoBg = Utils.findRequiredViewAsType(source, R.id.itemAutoBg, "field 'itemAutoBg'", ImageView.class);
    target.itemAutoTitle = Utils.findRequiredViewAsType(source, R.id.itemAutoTitle, "field 'itemAutoTitle'", TextView.class);
    target.itemAutoCountLayText = Utils.findRequiredViewAsType(source, R.id.itemAutoCountLayText, "field 'itemAutoCountLayText'", TextView.class);
    target.itemAutoCountLayTextTime = Utils.findRequiredViewAsType(source, R.id.itemAutoCountLayTextTime, "field 'itemAutoCountLayTextTime'", TextView.class);
    target.itemStoreDelServiceBuyType = Utils.findRequiredViewAsType(source, R.id.itemStoreDelServiceBuyType, "field 'itemStoreDelServiceBuyType'", TextView.class);
    target.itemStoreDelServiceBuyTypeImg = Utils.findRequiredViewAsType(source, R.id.itemStoreDelServiceBuyTypeImg, "field 'itemStoreDelServiceBuyTypeImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ServiceCradV3Adapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind fail instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemAutoBg = null;
    target.itemAutoTitle = null;
    target.itemAutoCountLayText = null;
    target.itemAutoCountLayTextTime = null;
    target.itemStoreDelServiceBuyType = null;
    target.itemStoreDelServiceBuyTypeImg = null;
  }
}
