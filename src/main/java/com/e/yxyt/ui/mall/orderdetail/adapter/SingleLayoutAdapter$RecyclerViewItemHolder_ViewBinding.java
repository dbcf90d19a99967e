/*
 * Connects each view field of the order-detail header holder to the view with the matching
 * resource id inside the inflated item view, and releases those fields again on unbind. The
 * constructor looks up every view with Utils.findRequiredViewAsType, which throws, naming the
 * field, when an id is absent or the view has another type. So the layout must contain every id
 * listed here. unbind clears the holder reference first and then sets each field back to null.
 */
package com.e.yxyt.ui.mall.orderdetail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomListView;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.ExpressAddressView;

public class SingleLayoutAdapter$RecyclerViewItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind sets it to null, which marks this binding as
   * cleared.
   */
  private SingleLayoutAdapter.RecyclerViewItemHolder target;

  public SingleLayoutAdapter$RecyclerViewItemHolder_ViewBinding(SingleLayoutAdapter.RecyclerViewItemHolder target, View source) {
    this.target = target;

    target.rl_voucher_coupon_money = Utils.findRequiredViewAsType(source, R.id.rl_voucher_coupon_money, "field 'rl_voucher_coupon_money'", RelativeLayout.class);
    target.tv_voucher_coupon_money = Utils.findRequiredViewAsType(source, R.id.tv_voucher_coupon_money, "field 'tv_voucher_coupon_money'", TextView.class);
    target.rl_cheperCardPrice = Utils.findRequiredViewAsType(source, R.id.rl_cheperCardPrice, "field 'rl_cheperCardPrice'", RelativeLayout.class);
    target.mallOrderDetailStatusImg = Utils.findRequiredViewAsType(source, R.id.mall_order_detail_status_img, "field 'mallOrderDetailStatusImg'", ImageView.class);
    target.mallOrderDetailStatusText = Utils.findRequiredViewAsType(source, R.id.mall_order_detail_status_text, "field 'mallOrderDetailStatusText'", TextView.class);
    target.mallOrderDetailStatusBgImg = Utils.findRequiredViewAsType(source, R.id.mall_order_detail_status_bg_img, "field 'mallOrderDetailStatusBgImg'", RelativeLayout.class);
    // Lookup goes by id alone, so the field name need not match the id name, as here with
    // mall_order_detail_expressinfo.
    target.expressAddressView = Utils.findRequiredViewAsType(source, R.id.mall_order_detail_expressinfo, "field 'expressAddressView'", ExpressAddressView.class);
    target.takeDeliveryEditLayout = Utils.findRequiredViewAsType(source, R.id.takeDeliveryEditLayout, "field 'takeDeliveryEditLayout'", RelativeLayout.class);
    target.mallOrderGoodsListview = Utils.findRequiredViewAsType(source, R.id.mall_order_goods_listview, "field 'mallOrderGoodsListview'", CustomListView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goodsPrice, "field 'goodsPrice'", TextView.class);
    target.logisticsPrice = Utils.findRequiredViewAsType(source, R.id.logisticsPrice, "field 'logisticsPrice'", TextView.class);
    target.cheperCardPrice = Utils.findRequiredViewAsType(source, R.id.cheperCardPrice, "field 'cheperCardPrice'", TextView.class);
    target.costPriceTip = Utils.findRequiredViewAsType(source, R.id.costPrice_tip, "field 'costPriceTip'", TextView.class);
    target.costPrice = Utils.findRequiredViewAsType(source, R.id.costPrice, "field 'costPrice'", TextView.class);
    target.mallOrderInfOfTimeandnumber = Utils.findRequiredViewAsType(source, R.id.mall_order_inf_of_timeandnumber, "field 'mallOrderInfOfTimeandnumber'", CustomTextView.class);
    target.mallMainPageListItemName = Utils.findRequiredViewAsType(source, R.id.mallMainPageListItemName, "field 'mallMainPageListItemName'", TextView.class);
    target.mallMainPageListItemTitle = Utils.findRequiredViewAsType(source, R.id.mallMainPageListItemTitle, "field 'mallMainPageListItemTitle'", LinearLayout.class);
    target.mallGoodsLackOfGroupNum = Utils.findRequiredViewAsType(source, R.id.mall_goods_lack_of_group_num, "field 'mallGoodsLackOfGroupNum'", TextView.class);
    target.ll_local_view=Utils.findRequiredViewAsType(source,R.id.ll_local_view,"field 'll_local_view'", LinearLayout.class);
    target.mallGoodsGroupTimeinfo_Ll = Utils.findRequiredViewAsType(source, R.id.mall_goods_group_timeinfo_ll, "field 'mallGoodsGroupTimeinfo_Ll'", LinearLayout.class);
    // The ids for this field and the countdown below differ from the field names; only the ids
    // decide which view is found.
    target.no_calculate_time = Utils.findRequiredViewAsType(source, R.id.mall_goods_lack_of_no_calculate_time, "field 'no_calculate_time'", TextView.class);
    target.countdownView=Utils.findRequiredViewAsType(source,R.id.mall_goods_lack_of_group_time,"field 'countdownView'", CountdownView.class);


  }

  @Override
  public void unbind() {
    // Kept in a local so the fields can still be nulled after the instance field is cleared.
    SingleLayoutAdapter.RecyclerViewItemHolder target = this.target;
    // A second unbind throws, so each binding may be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Every field set in the constructor is nulled here; a field added above must also be added
    // here, or the holder keeps a reference to its view.
    target.rl_voucher_coupon_money = null;
    target.tv_voucher_coupon_money = null;
    target.rl_cheperCardPrice = null;
    target.mallOrderDetailStatusImg = null;
    target.mallOrderDetailStatusText = null;
    target.mallOrderDetailStatusBgImg = null;
    target. expressAddressView = null;
    target.takeDeliveryEditLayout = null;
    target.mallOrderGoodsListview = null;
    target.goodsPrice = null;
    target.logisticsPrice = null;
    target.cheperCardPrice = null;
    target.costPriceTip = null;
    target.costPrice = null;
    target.mallOrderInfOfTimeandnumber = null;
    target.mallMainPageListItemName = null;
    target.mallMainPageListItemTitle = null;
    target.mallGoodsLackOfGroupNum = null;
    target.ll_local_view = null;
    target.mallGoodsGroupTimeinfo_Ll = null;
    target.no_calculate_time = null;
    target.countdownView=null;
  }
}
