/*
 * Butter Knife binder for the order detail activity. The constructor looks up each bound view id
 * in the source view and assigns the match to the activity's matching field, checking its type.
 * unbind nulls those same fields and drops the target, so a second unbind fails. The one-argument
 * constructor searches the activity's whole window.
 */
package com.e.yxyt.ui.v3.maintenance.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomListView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MaintenanceOrderDetailActivity_ViewBinding implements Unbinder {
  private MaintenanceOrderDetailActivity target;

  /**
   * Uses the window's decor view as the root, so any view in the activity layout can be found.
   */
  public MaintenanceOrderDetailActivity_ViewBinding(MaintenanceOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaintenanceOrderDetailActivity_ViewBinding(MaintenanceOrderDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field in its description string
    // when the id is missing or the view has the wrong type, so a layout change surfaces at bind
    // time.
    target.mallOrderDetailStatusImg = Utils.findRequiredViewAsType(source, R.id.mall_order_detail_status_img, "field 'mallOrderDetailStatusImg'", ImageView.class);
    target.mallOrderDetailStatusText = Utils.findRequiredViewAsType(source, R.id.mall_order_detail_status_text, "field 'mallOrderDetailStatusText'", TextView.class);
    target.mallOrderDetailStatusBgImg = Utils.findRequiredViewAsType(source, R.id.mall_order_detail_status_bg_img, "field 'mallOrderDetailStatusBgImg'", RelativeLayout.class);
    target.mallOrderGoodsListview = Utils.findRequiredViewAsType(source, R.id.mall_order_goods_listview, "field 'mallOrderGoodsListview'", CustomListView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goodsPrice, "field 'goodsPrice'", TextView.class);
    target.logisticsPrice = Utils.findRequiredViewAsType(source, R.id.logisticsPrice, "field 'logisticsPrice'", TextView.class);
    target.cheperCardPrice = Utils.findRequiredViewAsType(source, R.id.cheperCardPrice, "field 'cheperCardPrice'", TextView.class);
    // The costPrice field is bound to the tv_voucher_coupon_money view.
    target.costPrice = Utils.findRequiredViewAsType(source, R.id.tv_voucher_coupon_money, "field 'costPrice'", TextView.class);
    target.dataListView = Utils.findRequiredViewAsType(source, R.id.mall_order_inf_of_timeandnumber, "field 'dataListView'", TextView.class);
    target.lvItemGoodsLabels = Utils.findRequiredViewAsType(source, R.id.lv_item_goods_labels, "field 'lvItemGoodsLabels'", TagFlowLayout.class);
    target.tvCarshopName = Utils.findRequiredViewAsType(source, R.id.tv_carshop_name, "field 'tvCarshopName'", TextView.class);
    target.tvCarshopAddress = Utils.findRequiredViewAsType(source, R.id.tv_carshop_address, "field 'tvCarshopAddress'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCarShopTel = Utils.findRequiredViewAsType(source, R.id.tv_carshop_tel, "field 'tvCarShopTel'", TextView.class);
  }

  @Override
  public void unbind() {
    MaintenanceOrderDetailActivity target = this.target;
    // The target reference is the marker that the bindings are still live; once it is null, a
    // repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target before nulling the fields, so later calls see the bindings as already
    // cleared.
    this.target = null;

    target.mallOrderDetailStatusImg = null;
    target.mallOrderDetailStatusText = null;
    target.mallOrderDetailStatusBgImg = null;
    target.mallOrderGoodsListview = null;
    target.goodsPrice = null;
    target.logisticsPrice = null;
    target.cheperCardPrice = null;
    target.costPrice = null;
    target.dataListView = null;
    target.lvItemGoodsLabels = null;
    target.tvCarshopName = null;
    target.tvCarshopAddress = null;
    target.tvTitle = null;
    target.tvCarShopTel = null;
  }
}
