/*
 * Binds and clears the single image field of a MallGoodsDeTAdapter row holder. The constructor
 * looks the view up in the inflated row, and unbind nulls the field so the holder no longer keeps
 * that view.
 */
package com.e.yxyt.ui.mall.details.recom;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.longimage.SubsamplingScaleImageView;

public class MallGoodsDeTAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MallGoodsDeTAdapter.ViewHolder target;

  public MallGoodsDeTAdapter$ViewHolder_ViewBinding(MallGoodsDeTAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout has no view with this id or if it is not a
    // SubsamplingScaleImageView.
    target.itemGoodsDetSly = Utils.findRequiredViewAsType(source, R.id.itemGoodsDetSly, "field 'itemGoodsDetSly'", SubsamplingScaleImageView.class);
  }

  @Override
  public void unbind() {
    MallGoodsDeTAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemGoodsDetSly = null;
  }
}
