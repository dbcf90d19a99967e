/*
 * Binds the goods-detail popup's recycler view into its target field and nulls it again on unbind,
 * which may run only once.
 */
package com.e.yxyt.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class BotttomGoodsDetailPopu_ViewBinding implements Unbinder {
  private BotttomGoodsDetailPopu target;

  public BotttomGoodsDetailPopu_ViewBinding(BotttomGoodsDetailPopu target) {
    this(target, target);
  }

  public BotttomGoodsDetailPopu_ViewBinding(BotttomGoodsDetailPopu target, View source) {
    this.target = target;

    // The layout id differs from the field name; the string only labels the error if the view is
    // missing.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.clv_maintenance_gooddetail_info_listview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BotttomGoodsDetailPopu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
