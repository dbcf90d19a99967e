/*
 * Attaches the seven views of a mall order item row to an AllMallGooddsAdapter.ViewHolder, and
 * detaches them again. Each view is found by id in the inflated row and cast to its field type: a
 * SimpleDraweeView for the image, CustomTextView for name and count, and a LinearLayout for the
 * sku or car line. The quoted names label the error for a missing view, and unbind nulls every
 * field once.
 */
package com.e.yxyt.ui.mall.orderlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public class AllMallGooddsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllMallGooddsAdapter.ViewHolder target;

  public AllMallGooddsAdapter$ViewHolder_ViewBinding(AllMallGooddsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemShopCarBg = Utils.findRequiredViewAsType(source, R.id.itemShopCarBg, "field 'itemShopCarBg'", SimpleDraweeView.class);
    target.itemShopCarName = Utils.findRequiredViewAsType(source, R.id.itemShopCarName, "field 'itemShopCarName'", CustomTextView.class);
    target.tvNewresoureceFlag = Utils.findRequiredViewAsType(source, R.id.tv_newresourece_flag, "field 'tvNewresoureceFlag'", TextView.class);
    // ll_mall_sku_or_car_desc is bound as a TextView, while the LinearLayout field comes from
    // ll_mall_sku_or_car.
    target.llMallSkuOrCarDesc = Utils.findRequiredViewAsType(source, R.id.ll_mall_sku_or_car_desc, "field 'llMallSkuOrCarDesc'", TextView.class);
    target.llMallSkuCount = Utils.findRequiredViewAsType(source, R.id.ll_mall_sku_count, "field 'llMallSkuCount'", CustomTextView.class);
    target.llMallSkuOrCar = Utils.findRequiredViewAsType(source, R.id.ll_mall_sku_or_car, "field 'llMallSkuOrCar'", LinearLayout.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
  }

  @Override
  public void unbind() {
    AllMallGooddsAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemShopCarBg = null;
    target.itemShopCarName = null;
    target.tvNewresoureceFlag = null;
    target.llMallSkuOrCarDesc = null;
    target.llMallSkuCount = null;
    target.llMallSkuOrCar = null;
    target.tvOrderTime = null;
  }
}
