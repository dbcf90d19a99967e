/*
 * Binds the activity's view fields to views looked up by id and clears them again. The
 * single-argument constructor searches the activity window's decor view, so the content layout
 * must already be set when it runs; the two-argument constructor accepts any root view. Each
 * lookup uses findRequiredViewAsType, which fails when an id is missing or has the wrong view type
 * and names the quoted field in its message. unbind nulls the same fields and drops the target, so
 * it can succeed only once.
 */
package com.e.yxyt.ui.v3.platform.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomListView;
import com.e.yxyt.widget.CustomTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class OrderDetPlatfromDetActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private OrderDetPlatfromDetActivity target;

  public OrderDetPlatfromDetActivity_ViewBinding(OrderDetPlatfromDetActivity target) {
    // Uses the decor view as the search root, which covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetPlatfromDetActivity_ViewBinding(OrderDetPlatfromDetActivity target, View source) {
    this.target = target;

    // Writes straight into the activity's fields, which is why they are declared without the
    // private modifier; renaming one means updating it here as well.
    target.orderDetPlaformStatusImg = Utils.findRequiredViewAsType(source, R.id.orderDetPlaformStatusImg, "field 'orderDetPlaformStatusImg'", ImageView.class);
    target.orderDetPlaformStatusText = Utils.findRequiredViewAsType(source, R.id.orderDetPlaformStatusText, "field 'orderDetPlaformStatusText'", TextView.class);
    target.orderDetPlaformImg = Utils.findRequiredViewAsType(source, R.id.orderDetPlaformImg, "field 'orderDetPlaformImg'", RelativeLayout.class);
    target.orderDetPlaformShopName = Utils.findRequiredViewAsType(source, R.id.orderDetPlaformShopName, "field 'orderDetPlaformShopName'", CustomTextView.class);
    target.orderDetPlaformPhone = Utils.findRequiredViewAsType(source, R.id.orderDetPlaformPhone, "field 'orderDetPlaformPhone'", ImageView.class);
    target.orderDetPlaformAddress = Utils.findRequiredViewAsType(source, R.id.orderDetPlaformAddress, "field 'orderDetPlaformAddress'", TextView.class);
    target.orderDetPlaformKM = Utils.findRequiredViewAsType(source, R.id.orderDetPlaformKM, "field 'orderDetPlaformKM'", TextView.class);
    target.orderDetPlaformGPS = Utils.findRequiredViewAsType(source, R.id.orderDetPlaformGPS, "field 'orderDetPlaformGPS'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.orderDetPlaformListview = Utils.findRequiredViewAsType(source, R.id.orderDetPlaformListview, "field 'orderDetPlaformListview'", CustomListView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goodsPrice, "field 'goodsPrice'", TextView.class);
    target.logisticsPrice = Utils.findRequiredViewAsType(source, R.id.logisticsPrice, "field 'logisticsPrice'", TextView.class);
    target.cheperCardPrice = Utils.findRequiredViewAsType(source, R.id.cheperCardPrice, "field 'cheperCardPrice'", TextView.class);
    // Snake-case ids in the layout map onto camelCase fields; the quoted string names the field,
    // not the id.
    target.rlCheperCardPrice = Utils.findRequiredViewAsType(source, R.id.rl_cheperCardPrice, "field 'rlCheperCardPrice'", RelativeLayout.class);
    target.tvVoucherCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_voucher_coupon_money, "field 'tvVoucherCouponMoney'", TextView.class);
    target.rlVoucherCouponMoney = Utils.findRequiredViewAsType(source, R.id.rl_voucher_coupon_money, "field 'rlVoucherCouponMoney'", RelativeLayout.class);
    target.mallOrderInfOfTimeandnumber = Utils.findRequiredViewAsType(source, R.id.mall_order_inf_of_timeandnumber, "field 'mallOrderInfOfTimeandnumber'", CustomTextView.class);
    target.lvItemGoodsLabels = Utils.findRequiredViewAsType(source, R.id.lv_item_goods_labels, "field 'lvItemGoodsLabels'", TagFlowLayout.class);
    target.rlBottomView = Utils.findRequiredViewAsType(source, R.id.rl_bottom_view, "field 'rlBottomView'", RelativeLayout.class);
    target.orderDetPlaformPayText = Utils.findRequiredViewAsType(source, R.id.orderDetPlaformPayText, "field 'orderDetPlaformPayText'", TextView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleRightShare = Utils.findRequiredViewAsType(source, R.id.titleRightShare, "field 'titleRightShare'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetPlatfromDetActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so even an unbind that fails partway
    // cannot be repeated.
    this.target = null;

    // Every field assigned in the constructor is nulled here in the same order; a new binding has
    // to be added in both places.
    target.orderDetPlaformStatusImg = null;
    target.orderDetPlaformStatusText = null;
    target.orderDetPlaformImg = null;
    target.orderDetPlaformShopName = null;
    target.orderDetPlaformPhone = null;
    target.orderDetPlaformAddress = null;
    target.orderDetPlaformKM = null;
    target.orderDetPlaformGPS = null;
    target.tvTitle = null;
    target.orderDetPlaformListview = null;
    target.goodsPrice = null;
    target.logisticsPrice = null;
    target.cheperCardPrice = null;
    target.rlCheperCardPrice = null;
    target.tvVoucherCouponMoney = null;
    target.rlVoucherCouponMoney = null;
    target.mallOrderInfOfTimeandnumber = null;
    target.lvItemGoodsLabels = null;
    target.rlBottomView = null;
    target.orderDetPlaformPayText = null;
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleRightShare = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
  }
}
