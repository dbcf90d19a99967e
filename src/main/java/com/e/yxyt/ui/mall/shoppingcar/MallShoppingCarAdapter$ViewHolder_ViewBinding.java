/*
 * Connects a shopping-cart row holder to the views of its inflated row. The constructor finds each
 * view by id in the row and assigns it to the holder field of the matching type, and unbind later
 * nulls every one of those fields. Binding must happen before the holder's fields are read, and
 * unbind can run only once per binding object.
 */
package com.e.yxyt.ui.mall.shoppingcar;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public class MallShoppingCarAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder so that unbind can clear it; a null value marks this binding as already
   * cleared.
   */
  private MallShoppingCarAdapter.ViewHolder target;

  /**
   * ButterKnife's findRequiredViewAsType throws an IllegalStateException naming the field from the
   * description string when an id is absent from the row or has the wrong view type, so a layout
   * change that drops one of these ids fails here instead of leaving a null field.
   */
  public MallShoppingCarAdapter$ViewHolder_ViewBinding(MallShoppingCarAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Field names do not always match ids: ll_del is read from right_del and easySwipeMenuLayout
    // from esml_slide_layout, so renaming an id means changing both this line and the holder's
    // BindView annotation.
    target.ll_del = Utils.findRequiredViewAsType(source, R.id.right_del, "field 'll_del'", LinearLayout.class);
    target.rl_shop_info_view = Utils.findRequiredViewAsType(source, R.id.rl_shop_info_view, "field 'rl_shop_info_view'", RelativeLayout.class);
    target.itemShopCarCheck = Utils.findRequiredViewAsType(source, R.id.itemShopCarCheck, "field 'itemShopCarCheck'", CheckBox.class);
    target.itemShopCarBg = Utils.findRequiredViewAsType(source, R.id.itemShopCarBg, "field 'itemShopCarBg'", SimpleDraweeView.class);
    target.itemShopCarInventory = Utils.findRequiredViewAsType(source, R.id.itemShopCarInventory, "field 'itemShopCarInventory'", TextView.class);
    target.itemShopCarBgInventory = Utils.findRequiredViewAsType(source, R.id.itemShopCarBgInventory, "field 'itemShopCarBgInventory'", RelativeLayout.class);
    target.itemShopCarName = Utils.findRequiredViewAsType(source, R.id.itemShopCarName, "field 'itemShopCarName'", CustomTextView.class);
    target.itemShopCarPrice = Utils.findRequiredViewAsType(source, R.id.itemShopCarPrice, "field 'itemShopCarPrice'", TextView.class);
    target.itemShopCarNoPrice = Utils.findRequiredViewAsType(source, R.id.itemShopCarNoPrice, "field 'itemShopCarNoPrice'", TextView.class);
    target.itemShopCarSku = Utils.findRequiredViewAsType(source, R.id.itemShopCarSku, "field 'itemShopCarSku'", TextView.class);
    target.itemShopCarAdd = Utils.findRequiredViewAsType(source, R.id.itemShopCarAdd, "field 'itemShopCarAdd'", ImageView.class);
    target.itemShopCarNum = Utils.findRequiredViewAsType(source, R.id.itemShopCarNum, "field 'itemShopCarNum'", TextView.class);
    target.itemShopCarJJ = Utils.findRequiredViewAsType(source, R.id.itemShopCarJJ, "field 'itemShopCarJJ'", ImageView.class);
    target.itemShopCarStatusDel = Utils.findRequiredViewAsType(source, R.id.itemShopCarStatusDel, "field 'itemShopCarStatusDel'", TextView.class);
    target.itemShopCarBgStatus = Utils.findRequiredViewAsType(source, R.id.itemShopCarBgStatus, "field 'itemShopCarBgStatus'", RelativeLayout.class);
    target.itemShopCarCheck_rl = Utils.findRequiredViewAsType(source, R.id.itemShopCarCheck_rl, "field 'itemShopCarCheck_rl'", RelativeLayout.class);
    target.easySwipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.esml_slide_layout, "field 'easySwipeMenuLayout'", EasySwipeMenuLayout.class);
    target.itemShopCarPriceText = Utils.findRequiredViewAsType(source, R.id.itemShopCarPriceText, "field 'itemShopCarPriceText'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before the views are cleared, so a
    // second call finds null and throws instead of clearing twice.
    MallShoppingCarAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the holder's references to the row views even while the holder
    // itself stays reachable.
    target.ll_del = null;
    target.rl_shop_info_view = null;
    target.itemShopCarCheck = null;
    target.itemShopCarBg = null;
    target.itemShopCarInventory = null;
    target.itemShopCarBgInventory = null;
    target.itemShopCarName = null;
    target.itemShopCarPrice = null;
    target.itemShopCarNoPrice = null;
    target.itemShopCarSku = null;
    target.itemShopCarAdd = null;
    target.itemShopCarNum = null;
    target.itemShopCarJJ = null;
    target.itemShopCarStatusDel = null;
    target.itemShopCarBgStatus = null;
    target.itemShopCarCheck_rl = null;
    target.easySwipeMenuLayout = null;
    target.itemShopCarPriceText = null;
  }
}
