/*
 * Connects OrderActivity's annotated view fields to the views in its layout, and clears them again
 * on unbind. The single-argument constructor looks the views up under the window's decor view. The
 * two-argument constructor accepts any root view. Each lookup finds the view by id and casts it to
 * the field's type; a missing view or a wrong type fails at once, with the field named in the
 * message. unbind nulls the same fields, and it may run only once per binding.
 */
package com.e.yxyt.ui.card.order;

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

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  public OrderActivity_ViewBinding(OrderActivity target) {
    // The decor view is the root, so setContentView must already have run; otherwise the lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    // The quoted field description appears in the error when R.id.layout_title is absent or is not
    // a CustomTextView; the same holds for each line below.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.orderPriceName = Utils.findRequiredViewAsType(source, R.id.orderPriceName, "field 'orderPriceName'", CustomTextView.class);
    target.orderLookRules = Utils.findRequiredViewAsType(source, R.id.orderLookRules, "field 'orderLookRules'", LinearLayout.class);
    target.orderLookRulesText = Utils.findRequiredViewAsType(source, R.id.orderLookRulesText, "field 'orderLookRulesText'", TextView.class);
    target.orderLookCounpRules = Utils.findRequiredViewAsType(source, R.id.orderLookCounpRules, "field 'orderLookCounpRules'", LinearLayout.class);
    target.orderLookOk = Utils.findRequiredViewAsType(source, R.id.orderLookOk, "field 'orderLookOk'", RelativeLayout.class);
    target.bzPrice = Utils.findRequiredViewAsType(source, R.id.bzPrice, "field 'bzPrice'", TextView.class);
    target.orderLookCounpRulesText = Utils.findRequiredViewAsType(source, R.id.orderLookCounpRulesText, "field 'orderLookCounpRulesText'", TextView.class);
    target.orderPriceItem = Utils.findRequiredViewAsType(source, R.id.orderPriceItem, "field 'orderPriceItem'", CustomListView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.orderPrice, "field 'orderPrice'", TextView.class);
    target.orderPriceNameLast = Utils.findRequiredViewAsType(source, R.id.orderPriceNameLast, "field 'orderPriceNameLast'", TextView.class);
    target.UseCouponLay = Utils.findRequiredViewAsType(source, R.id.UseCouponLay, "field 'UseCouponLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    // A second unbind finds target already null and throws, so a double release is caught early.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so any later unbind call hits the check above.
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.orderPriceName = null;
    target.orderLookRules = null;
    target.orderLookRulesText = null;
    target.orderLookCounpRules = null;
    target.orderLookOk = null;
    target.bzPrice = null;
    target.orderLookCounpRulesText = null;
    target.orderPriceItem = null;
    target.orderPrice = null;
    target.orderPriceNameLast = null;
    target.UseCouponLay = null;
  }
}
