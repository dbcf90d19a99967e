/*
 * Wires the views of one order-goods row into a MallOrderDetailGooddsAdapter.ViewHolder and
 * releases them again. The constructor looks up seven child views of the row by id, casts each to
 * its declared type and stores it in the holder's matching field. unbind later nulls those same
 * fields so the holder stops referencing the row's views. The constructor must run before unbind,
 * and unbind can succeed only once.
 */
package com.e.yxyt.ui.mall.orderdetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public class MallOrderDetailGooddsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private MallOrderDetailGooddsAdapter.ViewHolder target;

  public MallOrderDetailGooddsAdapter$ViewHolder_ViewBinding(
      MallOrderDetailGooddsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is a required one, so a missing id or a view of another type makes Utils throw
    // rather than leave the field null.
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
    MallOrderDetailGooddsAdapter.ViewHolder target = this.target;
    // The first unbind nulls this.target, so any later call fails here instead of clearing the
    // fields twice.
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
