/*
 * Butter Knife view binding for one row holder of SelectAddrAdapter. Given the inflated row view,
 * the constructor looks up each id, checks its type and assigns it to the matching holder field. A
 * missing id or a wrong view type raises an exception that names the field. unbind nulls every
 * field and the target, and a repeated call throws IllegalStateException.
 */
package com.e.yxyt.ui.mall.selectaddr;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class SelectAddrAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectAddrAdapter.ViewHolder target;

  /**
   * The source view is the row root, so the ids are searched only inside that row's layout.
   */
  public SelectAddrAdapter$ViewHolder_ViewBinding(SelectAddrAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.takeDeliveryName = Utils.findRequiredViewAsType(source, R.id.takeDeliveryName, "field 'takeDeliveryName'", TextView.class);
    target.takeDeliveryPhone = Utils.findRequiredViewAsType(source, R.id.takeDeliveryPhone, "field 'takeDeliveryPhone'", TextView.class);
    target.takeDeliveryAddr = Utils.findRequiredViewAsType(source, R.id.takeDeliveryAddr, "field 'takeDeliveryAddr'", TextView.class);
    target.takeDeliveryGoodsAddr = Utils.findRequiredViewAsType(source, R.id.takeDeliveryGoodsAddr, "field 'takeDeliveryGoodsAddr'", TextView.class);
    target.takeDeliveryAddr_tip = Utils.findRequiredViewAsType(source, R.id.takeDeliveryAddr_tip, "field 'takeDeliveryAddr_tip'", TextView.class);
    target.takeDeliveryNameImage = Utils.findRequiredViewAsType(source, R.id.takeDeliveryNameImage, "field 'takeDeliveryNameImage'", ImageView.class);
    target.takeDeliveryEditLayout = Utils.findRequiredViewAsType(source, R.id.takeDeliveryEditLayout, "field 'takeDeliveryEditLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SelectAddrAdapter.ViewHolder target = this.target;
    // The null check makes unbinding a one-time operation.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.takeDeliveryName = null;
    target.takeDeliveryPhone = null;
    target.takeDeliveryAddr = null;
    target.takeDeliveryGoodsAddr = null;
    target.takeDeliveryAddr_tip = null;
    target.takeDeliveryNameImage = null;
    target.takeDeliveryEditLayout = null;
  }
}
