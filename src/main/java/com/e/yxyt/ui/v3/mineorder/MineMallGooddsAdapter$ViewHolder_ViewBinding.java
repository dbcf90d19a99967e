/*
 * Binds each view field of the order-item row holder to the view with the matching resource id in
 * an inflated row, and clears those fields again. The constructor fills all ten fields, and unbind
 * nulls the same ten.
 */
package com.e.yxyt.ui.v3.mineorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.RatingBar;
import com.facebook.drawee.view.SimpleDraweeView;

public class MineMallGooddsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MineMallGooddsAdapter.ViewHolder target;

  public MineMallGooddsAdapter$ViewHolder_ViewBinding(MineMallGooddsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view is not of the
    // given class. The quoted field description is used in that error message.
    target.itemShopCarBg = Utils.findRequiredViewAsType(source, R.id.itemShopCarBg, "field 'itemShopCarBg'", SimpleDraweeView.class);
    target.itemShopCarName = Utils.findRequiredViewAsType(source, R.id.itemShopCarName, "field 'itemShopCarName'", CustomTextView.class);
    target.tvNewresoureceFlag = Utils.findRequiredViewAsType(source, R.id.tv_newresourece_flag, "field 'tvNewresoureceFlag'", TextView.class);
    target.llMallSkuOrCarDesc = Utils.findRequiredViewAsType(source, R.id.ll_mall_sku_or_car_desc, "field 'llMallSkuOrCarDesc'", TextView.class);
    target.llMallSkuCount = Utils.findRequiredViewAsType(source, R.id.ll_mall_sku_count, "field 'llMallSkuCount'", CustomTextView.class);
    target.llMallSkuOrCar = Utils.findRequiredViewAsType(source, R.id.ll_mall_sku_or_car, "field 'llMallSkuOrCar'", LinearLayout.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.botShopRatingBar = Utils.findRequiredViewAsType(source, R.id.botShopRatingBar, "field 'botShopRatingBar'", RatingBar.class);
    target.botShopRatingText = Utils.findRequiredViewAsType(source, R.id.botShopRatingText, "field 'botShopRatingText'", TextView.class);
    target.botShopRatingBarLay = Utils.findRequiredViewAsType(source, R.id.botShopRatingBarLay, "field 'botShopRatingBarLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineMallGooddsAdapter.ViewHolder target = this.target;
    // Bindings can be cleared only once, so a repeated call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views so they are not kept
    // alive through the holder.
    target.itemShopCarBg = null;
    target.itemShopCarName = null;
    target.tvNewresoureceFlag = null;
    target.llMallSkuOrCarDesc = null;
    target.llMallSkuCount = null;
    target.llMallSkuOrCar = null;
    target.tvOrderTime = null;
    target.botShopRatingBar = null;
    target.botShopRatingText = null;
    target.botShopRatingBarLay = null;
  }
}
