/*
 * Fills the seven view fields of the adapter's ViewHolder from an inflated row and clears them
 * again, as ButterKnife's Unbinder contract expects. The constructor looks up each field by layout
 * id and expected class. unbind nulls the same fields once, and any later call throws.
 */
package com.e.yxyt.ui.v3.platform.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public class OrderDetPlatfromDetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetPlatfromDetAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is absent from source or the view found is not of the given
   * class; the quoted string names the field in that error.
   */
  public OrderDetPlatfromDetAdapter$ViewHolder_ViewBinding(OrderDetPlatfromDetAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemShopCarBg = Utils.findRequiredViewAsType(source, R.id.itemShopCarBg, "field 'itemShopCarBg'", SimpleDraweeView.class);
    target.itemShopCarName = Utils.findRequiredViewAsType(source, R.id.itemShopCarName, "field 'itemShopCarName'", CustomTextView.class);
    target.itemShopCarPrice = Utils.findRequiredViewAsType(source, R.id.itemShopCarPrice, "field 'itemShopCarPrice'", TextView.class);
    target.itemShopCarNoPrice = Utils.findRequiredViewAsType(source, R.id.itemShopCarNoPrice, "field 'itemShopCarNoPrice'", TextView.class);
    target.itemShopCarPriceView = Utils.findRequiredViewAsType(source, R.id.itemShopCarPriceView, "field 'itemShopCarPriceView'", LinearLayout.class);
    target.itemShopCarSku = Utils.findRequiredViewAsType(source, R.id.itemShopCarSku, "field 'itemShopCarSku'", TextView.class);
    target.itemShopCarNum = Utils.findRequiredViewAsType(source, R.id.itemShopCarNum, "field 'itemShopCarNum'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetPlatfromDetAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind fail fast here instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemShopCarBg = null;
    target.itemShopCarName = null;
    target.itemShopCarPrice = null;
    target.itemShopCarNoPrice = null;
    target.itemShopCarPriceView = null;
    target.itemShopCarSku = null;
    target.itemShopCarNum = null;
  }
}
