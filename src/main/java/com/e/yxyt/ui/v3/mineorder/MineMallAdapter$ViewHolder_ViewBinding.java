/*
 * Binds each field of a MineMallAdapter.ViewHolder to its view inside an inflated order-row
 * layout, and later clears those fields. The constructor looks up every view by resource id under
 * the given source view and casts it to the field's type. unbind() may run once after
 * construction: it nulls the stored target, and a second call throws IllegalStateException.
 */
package com.e.yxyt.ui.v3.mineorder;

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

public class MineMallAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind() sets this to null, which is how a repeated unbind is
   * detected.
   */
  private MineMallAdapter.ViewHolder target;

  public MineMallAdapter$ViewHolder_ViewBinding(MineMallAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing under source or
    // the view is another type, so the row layout must contain all twelve ids.
    target.itemMallOrderId = Utils.findRequiredViewAsType(source, R.id.itemMallOrderId, "field 'itemMallOrderId'", TextView.class);
    target.itemMallOrderStat = Utils.findRequiredViewAsType(source, R.id.itemMallOrderStat, "field 'itemMallOrderStat'", CustomTextView.class);
    target.itemMallOrderList = Utils.findRequiredViewAsType(source, R.id.itemMallOrderList, "field 'itemMallOrderList'", CustomListView.class);
    target.itemMallOrderNum = Utils.findRequiredViewAsType(source, R.id.itemMallOrderNum, "field 'itemMallOrderNum'", TextView.class);
    // Field name and resource id differ here (flowTagLayout against itemMallOrder_flowbutton); the
    // quoted text names the field, not the id.
    target.flowTagLayout = Utils.findRequiredViewAsType(source, R.id.itemMallOrder_flowbutton, "field 'flowTagLayout'", TagFlowLayout.class);
    target.itemMallOrderLayout = Utils.findRequiredViewAsType(source, R.id.itemMallOrderLayout, "field 'itemMallOrderLayout'", LinearLayout.class);
    target.itemMallOrderView = Utils.findRequiredViewAsType(source, R.id.itemMallOrderView, "field 'itemMallOrderView'", LinearLayout.class);
    target.iv_order_type_img = Utils.findRequiredViewAsType(source, R.id.iv_order_type_img, "field 'iv_order_type_img'", ImageView.class);
    target.itemMallOrderpaytext = Utils.findRequiredViewAsType(source, R.id.itemMallOrderpaytext, "field 'itemMallOrderpaytext'", TextView.class);
    target.itemMallprice = Utils.findRequiredViewAsType(source, R.id.itemMallprice, "field 'itemMallprice'", TextView.class);
    target.ll_itemMallpricel = Utils.findRequiredViewAsType(source, R.id.ll_itemMallprice, "field 'll_itemMallpricel'", LinearLayout.class);
    target.linear_1 = Utils.findRequiredViewAsType(source, R.id.linear_1, "field 'linear_1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before this.target is cleared, so the guard and the nulling
    // below both use the same holder.
    MineMallAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound view is nulled so the holder stops referencing the row's views.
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
    target.linear_1 = null;
  }
}
