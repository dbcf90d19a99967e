/*
 * Connects the three TextViews of a goods detail row to the fields of
 * MaintenanceGoodsDetailAdapter.ViewHolder by resource id, and releases them again. The
 * constructor assigns the fields from the row's view tree; unbind sets them to null and clears the
 * target, so a second unbind throws IllegalStateException.
 */
package com.e.yxyt.ui.v3.maintenance.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class MaintenanceGoodsDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaintenanceGoodsDetailAdapter.ViewHolder target;

  public MaintenanceGoodsDetailAdapter$ViewHolder_ViewBinding(MaintenanceGoodsDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not a TextView; the quoted
    // text names the field in that error.
    target.itemPopuMainGoodName = Utils.findRequiredViewAsType(source, R.id.item_popu_main_good_name, "field 'itemPopuMainGoodName'", TextView.class);
    target.itemPopuMainGoodCount = Utils.findRequiredViewAsType(source, R.id.item_popu_main_good_count, "field 'itemPopuMainGoodCount'", TextView.class);
    target.itemPopuMainGoodPrice = Utils.findRequiredViewAsType(source, R.id.item_popu_main_good_price, "field 'itemPopuMainGoodPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    MaintenanceGoodsDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPopuMainGoodName = null;
    target.itemPopuMainGoodCount = null;
    target.itemPopuMainGoodPrice = null;
  }
}
