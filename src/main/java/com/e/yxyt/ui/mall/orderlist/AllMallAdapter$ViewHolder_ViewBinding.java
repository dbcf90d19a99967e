/*
 * Connects the order-row holder's view fields to the views inside one inflated row, and
 * disconnects them again. The constructor finds each id under the given row view and casts it to
 * the field's type; the library helper throws an exception naming the field when a required view
 * is absent. unbind clears the stored target before nulling the fields, so it can run only once,
 * and a second call throws.
 */
package com.e.yxyt.ui.mall.orderlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomListView;
import com.e.yxyt.widget.CustomTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AllMallAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. The constructor sets it and unbind clears it, and that null is how a
   * repeated unbind is detected.
   */
  private AllMallAdapter.ViewHolder target;

  public AllMallAdapter$ViewHolder_ViewBinding(AllMallAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemMallOrderId = Utils.findRequiredViewAsType(source, R.id.itemMallOrderId, "field 'itemMallOrderId'", TextView.class);
    target.itemMallOrderStat = Utils.findRequiredViewAsType(source, R.id.itemMallOrderStat, "field 'itemMallOrderStat'", CustomTextView.class);
    target.itemMallOrderList = Utils.findRequiredViewAsType(source, R.id.itemMallOrderList, "field 'itemMallOrderList'", CustomListView.class);
    target.itemMallOrderNum = Utils.findRequiredViewAsType(source, R.id.itemMallOrderNum, "field 'itemMallOrderNum'", TextView.class);
    target.flowTagLayout = Utils.findRequiredViewAsType(source, R.id.itemMallOrder_flowbutton, "field 'flowTagLayout'", TagFlowLayout.class);
    target.itemMallOrderLayout = Utils.findRequiredViewAsType(source, R.id.itemMallOrderLayout, "field 'itemMallOrderLayout'", LinearLayout.class);
    target.itemMallOrderView = Utils.findRequiredViewAsType(source, R.id.itemMallOrderView, "field 'itemMallOrderView'", LinearLayout.class);
    target.iv_order_type_img = Utils.findRequiredViewAsType(source, R.id.iv_order_type_img, "field 'iv_order_type_img'", ImageView.class);
    target.itemMallOrderpaytext = Utils.findRequiredViewAsType(source, R.id.itemMallOrderpaytext, "field 'itemMallOrderpaytext'", TextView.class);
    target.itemMallprice = Utils.findRequiredViewAsType(source, R.id.itemMallprice, "field 'itemMallprice'", TextView.class);
    // The id ll_itemMallprice fills the field spelled ll_itemMallpricel. The description string
    // uses the field name, so a failure message points at the field rather than the id.
    target.ll_itemMallpricel = Utils.findRequiredViewAsType(source, R.id.ll_itemMallprice, "field 'll_itemMallpricel'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllMallAdapter.ViewHolder target = this.target;
    // Nulling the stored target before the fields makes a second unbind throw here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMallOrderId = null;
    target.itemMallOrderStat = null;
    target.itemMallOrderList = null;
    target.itemMallOrderNum = null;
    target.flowTagLayout = null;
    target.itemMallOrderLayout = null;
    target.itemMallOrderView = null;
    target.iv_order_type_img = null;
    target.itemMallOrderpaytext = null;
    target.itemMallprice = null;
    target.ll_itemMallpricel = null;
  }
}
