/*
 * Links a MallGoodDetailImgAdapter item holder to the ImageView item_goods_img, storing it in
 * goods_img on construction and clearing it on unbind.
 */
package com.e.yxyt.ui.mall.orderdetail.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class MallGoodDetailImgAdapter$RecyclerViewItemHolder_ViewBinding implements Unbinder {
  private MallGoodDetailImgAdapter.RecyclerViewItemHolder target;

  public MallGoodDetailImgAdapter$RecyclerViewItemHolder_ViewBinding(
      MallGoodDetailImgAdapter.RecyclerViewItemHolder target, View source) {
    this.target = target;

    // Throws if the item layout lacks item_goods_img or that view is not an ImageView.
    target.goods_img = Utils.findRequiredViewAsType(source, R.id.item_goods_img, "field 'goods_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    MallGoodDetailImgAdapter.RecyclerViewItemHolder target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goods_img = null;
  }
}
