/*
 * Connects the nine view fields of a CarWashServiceTypeAdapter row holder to the views of one
 * inflated row, and later releases them. The constructor looks up each view by id inside source
 * and casts it to the field's type; unbind clears the same fields and may run only once.
 */
package com.e.yxyt.ui.v3.carwash.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class CarWashServiceTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null so that a second unbind call can be detected.
   */
  private CarWashServiceTypeAdapter.ViewHolder target;

  public CarWashServiceTypeAdapter$ViewHolder_ViewBinding(CarWashServiceTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the row layout lacks the id
    // or the view has another type, so a renamed id in the layout breaks row creation here.
    target.itemServiceTypeName = Utils.findRequiredViewAsType(source, R.id.item_service_type_name, "field 'itemServiceTypeName'", CustomTextView.class);
    target.itemServiceTypeNowprice = Utils.findRequiredViewAsType(source, R.id.item_service_type_nowprice, "field 'itemServiceTypeNowprice'", TextView.class);
    target.itemServiceTypeOrigialprice = Utils.findRequiredViewAsType(source, R.id.item_service_type_origialprice, "field 'itemServiceTypeOrigialprice'", TextView.class);
    target.itemServiceTypeOtherinfo = Utils.findRequiredViewAsType(source, R.id.item_service_type_otherinfo, "field 'itemServiceTypeOtherinfo'", TextView.class);
    target.itemRightSelectIcon = Utils.findRequiredViewAsType(source, R.id.item_right_select_icon, "field 'itemRightSelectIcon'", ImageView.class);
    target.itemServiceTypeCardCount = Utils.findRequiredViewAsType(source, R.id.item_service_type_card_count, "field 'itemServiceTypeCardCount'", TextView.class);
    target.itemServiceTypeHasBuyLL = Utils.findRequiredViewAsType(source, R.id.item_carservice_hasebuy_type_ll, "field 'itemServiceTypeHasBuyLL'", LinearLayout.class);
    target.itemServiceTypeNoBuyLL = Utils.findRequiredViewAsType(source, R.id.item_carservice_nobuy_type_ll, "field 'itemServiceTypeNoBuyLL'", LinearLayout.class);
    target.right_btn = Utils.findRequiredViewAsType(source, R.id.ll_item_right_select_icon, "field 'right_btn'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CarWashServiceTypeAdapter.ViewHolder target = this.target;
    // The holder is read into a local and this field is nulled before clearing, so a repeated call
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its references to the row's views.
    target.itemServiceTypeName = null;
    target.itemServiceTypeNowprice = null;
    target.itemServiceTypeOrigialprice = null;
    target.itemServiceTypeOtherinfo = null;
    target.itemRightSelectIcon = null;
    target.itemServiceTypeCardCount = null;
    target.itemServiceTypeHasBuyLL = null;
    target.itemServiceTypeNoBuyLL = null;
    target.right_btn = null;
  }
}
